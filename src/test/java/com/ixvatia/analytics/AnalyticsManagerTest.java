/*
 * Checks AnalyticsManager across its SDKs: the statistics switch mutes and restores every SDK, a
 * forwarded Firebase event is posted only once, and the main screen reports the device location.
 * Events sent while muted are checked for absence only after events sent later have been seen to
 * arrive.
 */
package com.ixvatia.analytics;

import static com.ixvatia.analytics.AnalyticsBridgeTest.logged;
import static com.ixvatia.analytics.AnalyticsBridgeTest.sent;
import static com.ixvatia.web.WebHost.invoke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.ixvatia.App;
import com.ixvatia.AppHost;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.web.WebHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The analytics plumbing under AnalyticsManager. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {

    @Test
    public void statisticsSwitchStopsAndRestartsEverySdk() {
        Map<String, Object> user = WebHost.newUser();
        MainActivity main = WebHost.mainScreen(user);

        // isEnabled false is expected to turn statistics off app-wide, as App.needSendStatistics
        // shows.
        invoke(main, "disable_appmetrica", "{isEnabled: false}");
        assertFalse(App.needSendStatistics());
        invoke(main, "track_metrica_event", "{name: \"muted_metrica\", params: {}}");
        invoke(main, "track_pnd_event", "{name: \"muted_pnd\", params: {}}");
        invoke(main, "track_firebase_event", "{name: \"muted_firebase\", originator: \"web\", params: {}}");
        invoke(main, "track_clickhouse_event", "{name: \"muted_clickhouse\", params: {}}");

        invoke(main, "disable_appmetrica", "{isEnabled: true}");
        invoke(main, "track_firebase_event", "{name: \"heard_firebase\", originator: \"web\", params: {}}");
        invoke(main, "track_clickhouse_event", "{name: \"heard_clickhouse\", params: {}}");
        // Firebase and ClickHouse events go to different endpoints, so both are awaited before the
        // muted events are checked for absence.
        AppHost.waitUntil(() -> sent("/api/reportSDKEvents", user, "heard_firebase")
                && sent("/api/postNativeEvents", user, "heard_clickhouse"));

        assertFalse(logged("Snowplow", "muted_metrica"));
        assertFalse(logged("PNDTracker", "muted_pnd"));
        assertFalse(sent("/api/reportSDKEvents", user, "muted_firebase"));
        assertFalse(sent("/api/postNativeEvents", user, "muted_clickhouse"));
    }

    @Test
    public void forwardedEventsAreFlushedOnce() throws Exception {
        Map<String, Object> user = WebHost.newUser();
        MainActivity main = WebHost.mainScreen(user);

        invoke(main, "track_firebase_event", "{name: \"flushed_once\", originator: \"web\", params: {}}");
        AppHost.waitUntil(() -> sent("/api/reportSDKEvents", user, "flushed_once"));
        invoke(main, "track_firebase_event", "{name: \"flushed_next\", originator: \"web\", params: {}}");
        AppHost.waitUntil(() -> sent("/api/reportSDKEvents", user, "flushed_next"));

        // The second event's arrival shows a later flush happened; counting flushed_once among all
        // the user's posts then shows it was not sent again with that flush.
        assertEquals(1, WebHost.requestsOf("/api/reportSDKEvents", user.get("user_id")).stream()
                .filter(r -> r.get("_body").contains("flushed_once")).count());
    }

    @Test
    public void theMainScreenSendsTheLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the main screen is created, and the fix is
        // simulated only once the screen exists.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Map<String, Object> user = WebHost.newUser();
        WebHost.mainScreen(user);

        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(55.0084);
        here.setLongitude(82.9357);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        // An empty text matches any body, so this waits for the user's first updateCoords post.
        AppHost.waitUntil(() -> sent("/api/updateCoords", user, ""));
        Map<String, String> coords = WebHost.requestsOf("/api/updateCoords", user.get("user_id")).get(0);
        // The coordinates are expected as request parameters with the same four decimals they were
        // set with.
        assertEquals("55.0084", coords.get("latitude"));
        assertEquals("82.9357", coords.get("longitude"));
    }
}
