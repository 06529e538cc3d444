package com.ixvatia.analytics;

import static com.ixvatia.web.WebHost.invoke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvatia.AppHost;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.utils.SharedPrefs;
import com.ixvatia.web.WebHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import cloud.itpub.api.PNDTracker;

/** The page's analytics methods reach AnalyticsManager and its SDKs. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {

    @Test
    public void trackingMethodsReachTheirSdks() {
        Map<String, Object> user = WebHost.newUser();
        MainActivity main = WebHost.mainScreen(user);

        // The camelCase name photoOpened is expected in the Snowplow log as photo_opened, with its
        // params as properties.
        invoke(main, "track_metrica_event", "{name: \"photoOpened\", params: {source: \"feed\"}}");
        assertTrue(logged("Snowplow", "\"name\":\"photo_opened\",\"properties\":{\"source\":\"feed\"}"));

        invoke(main, "track_pnd_event", "{name: \"ap_photo_open\", params: {fs_cont_id: \"5\"}}");
        assertTrue(logged("PNDTracker", "\"event\":\"ap_photo_open\""));

        TimeZone zone = TimeZone.getDefault();
        // A default zone far from GMT makes a local timestamp differ from the expected GMT one;
        // finally restores the old zone for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo")); // the event's time is GMT wherever the phone is
        try {
            // The hour is read before and after the send, so a send that crosses the hour still
            // matches: 13:59:59 before and 14:00:00 after lets either hour 13 or hour 14 pass.
            String before = gmtHour();
            invoke(main, "track_clickhouse_event", "{name: \"photo_open_ch\", params: {photo_id: 5}}");
            AppHost.waitUntil(() -> sent("/api/postNativeEvents", user, "\"name\":\"photo_open_ch\""));
            assertTrue(sent("/api/postNativeEvents", user, "\"event_datetime\":\"" + before)
                    || sent("/api/postNativeEvents", user, "\"event_datetime\":\"" + gmtHour()));
        } finally {
            TimeZone.setDefault(zone);
        }

        invoke(main, "track_firebase_event", "{name: \"photo_open_fb\", originator: \"web\", params: {n: 1}}");
        invoke(main, "track_facebook_event", "{type: \"addToCart\", originator: \"web\", price: 2.5, currency: \"USD\", contentId: \"vip\"}");
        // Only the Firebase post is waited for; the Facebook one, with addToCart reported as
        // fb_mobile_add_to_cart, is then checked directly.
        AppHost.waitUntil(() -> sent("/api/reportSDKEvents", user,
                "{\"platform\":\"firebase\",\"event\":\"photo_open_fb\",\"originator\":\"web\""));
        assertTrue(sent("/api/reportSDKEvents", user, "{\"platform\":\"facebook\",\"event\":\"fb_mobile_add_to_cart\",\"originator\":\"web\""));
    }

    @Test
    public void propertiesAndAbTestsReachTheirSdks() throws Exception {
        MainActivity main = WebHost.mainScreen(WebHost.newUser());

        invoke(main, "report_pnd_property", "{key: \"fs_vip\", boolean: true}");
        assertTrue(PNDTracker.getInstance().getUserProperties().getBoolean("fs_vip"));

        invoke(main, "report_metrica_user_property", "{key: \"user_age\", int: 31}");
        assertEquals(31, SharedPrefs.getAuthorizedPrefs().getInt("key_user_age", 0));
        // The property is checked through the next statistics event, which is expected to carry
        // user_age 31.
        invoke(main, "track_metrica_event", "{name: \"profile_open\", params: {}}"); // statistics events carry the properties
        assertTrue(logged("Snowplow", "\"user_age\":31"));

        invoke(main, "set_ab_test", "{test: {photo_grid: \"b\"}}");
        // set_ab_test's map is expected under fs_ab in PNDTracker's user properties, one key per
        // test.
        JSONObject tests = PNDTracker.getInstance().getUserProperties().getJSONObject("fs_ab");
        assertEquals("b", tests.getString("photo_grid"));
    }

    /**
     * Formats the current time in GMT down to the hour, the prefix the event's event_datetime is
     * expected to start with.
     */
    private static String gmtHour() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    static boolean logged(String tag, String text) {
        // True if any line logged under the tag contains the text; an empty text matches any line.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    static boolean sent(String path, Map<String, Object> user, String text) {
        return WebHost.requestsOf(path, user.get("user_id")).stream().anyMatch(r -> r.get("_body").contains(text));
    }
}
