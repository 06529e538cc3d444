/*
 * Checks that conversion events fire from the conditions the app fetches after login. Each test
 * creates a user, opens the main screen, and waits until the server has logged that user's
 * getConfig request. It then sends page events through the bridge with invoke. The results are
 * read back from the server's log of postNativeEvents requests. The counts and partner types
 * asserted are whatever the fetched config sets for these event names.
 */
package com.ixvatia.analytics;

import static com.ixvatia.analytics.AnalyticsBridgeTest.sent;
import static com.ixvatia.web.WebHost.invoke;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvatia.AppHost;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.web.WebHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Conversion events, from the conditions fetched at login to the partner events they fire. */
@RunWith(RobolectricTestRunner.class)
public class ConversionEventsTest {

    @Test
    public void loginFetchesTheConditionsAndAPndEventFiresItsConversionOnce() {
        Map<String, Object> user = WebHost.newUser();
        MainActivity main = WebHost.mainScreen(user);
        // Waiting for the config request first means every event tracked below is sent after the
        // conditions were requested.
        AppHost.waitUntil(() -> !WebHost.requestsOf("/api/conversionEvents/getConfig", user.get("user_id")).isEmpty());

        invoke(main, "track_pnd_event", "{name: \"ap_photo_like\", params: {}}");
        AppHost.waitUntil(() -> conversions(user).contains("google_cm ap_photo_like"));
        // The second like is followed by an unrelated event. Waiting until that event reaches
        // postNativeEvents gives any repeat conversion from the second like time to be posted
        // before the list is compared.
        invoke(main, "track_pnd_event", "{name: \"ap_photo_like\", params: {}}");
        invoke(main, "track_clickhouse_event", "{name: \"after_second_like\", params: {}}");
        AppHost.waitUntil(() -> sent("/api/postNativeEvents", user, "after_second_like"));
        assertEquals(Collections.singletonList("google_cm ap_photo_like"), conversions(user));
    }

    @Test
    public void eachConditionFiresAtItsCountForItsPartner() {
        Map<String, Object> user = WebHost.newUser();
        MainActivity main = WebHost.mainScreen(user);
        AppHost.waitUntil(() -> !WebHost.requestsOf("/api/conversionEvents/getConfig", user.get("user_id")).isEmpty());

        // Nine feed views stay below the count the feed-view condition needs, as the tenth view
        // further down shows. One chat message is enough for its own condition.
        for (int i = 0; i < 9; i++) {
            invoke(main, "track_pnd_event", "{name: \"ap_photo_feed_view\", params: {}}");
        }
        invoke(main, "track_pnd_event", "{name: \"ap_chat_send_message\", params: {}}");
        AppHost.waitUntil(() -> conversions(user).contains("facebook_cm ap_chat_send_message"));
        // A single entry here proves that the nine views fired nothing and that the chat condition
        // fired for its own partner type.
        assertEquals(Collections.singletonList("facebook_cm ap_chat_send_message"), conversions(user));

        // This view brings the count to ten, which is the count that fires the feed-view
        // conversion.
        invoke(main, "track_pnd_event", "{name: \"ap_photo_feed_view\", params: {}}"); // the 10th swipe
        AppHost.waitUntil(() -> conversions(user).contains("google_cm ap_photo_feed_view"));
    }

    /** The conversion events posted to ClickHouse for the user, as "type subtype". */
    private static List<String> conversions(Map<String, Object> user) {
        // Entries come in request order, then in each body's events array order, so one request
        // can add several entries. Events with any other name are skipped.
        List<String> out = new ArrayList<>();
        for (Map<String, String> request : WebHost.requestsOf("/api/postNativeEvents", user.get("user_id"))) {
            for (JsonElement e : JsonParser.parseString(request.get("_body")).getAsJsonObject().getAsJsonArray("events")) {
                JsonObject event = e.getAsJsonObject();
                if (event.get("name").getAsString().equals("conversion_event_sent")) {
                    JsonObject attributes = event.getAsJsonObject("attributes");
                    out.add(attributes.get("type").getAsString() + " " + attributes.get("subtype").getAsString());
                }
            }
        }
        return out;
    }
}
