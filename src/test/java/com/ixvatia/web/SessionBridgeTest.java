/*
 * Robolectric tests of the bridge methods the /app/ page calls on the main screen: host lookup and
 * change, token renewal, logout with and without profile deletion, request signing, the loader,
 * screen changes and location. Each test starts a fresh user's main screen through WebHost. call
 * waits for the page callback with its own id and returns the callback's argument text, while
 * invoke passes id 0 and gets no answer. The server keeps a log of requests per path, so the
 * assertions read what the app actually sent. Answers are compared as exact text, so their quoting
 * and spacing are part of what is tested.
 */
package com.ixvatia.web;

import static com.ixvatia.web.WebHost.call;
import static com.ixvatia.web.WebHost.invoke;
import static com.ixvatia.web.WebHost.lastUrl;
import static com.ixvatia.web.WebHost.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.ixvatia.AppHost;
import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.activity.SettingsActivity;
import com.ixvatia.activity.WelcomeActivity;
import com.ixvatia.network.FCMReceiver;
import com.ixvatia.utils.SharedPrefs;
import com.panda.signapp.PNDSign;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The session methods the page calls on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionBridgeTest {

    @Test
    public void pageReadsTheHostRenewsItsTokenAndLogsOutDeletingTheProfile() {
        Map<String, Object> user = WebHost.newUser();
        String userId = (String) user.get("user_id");
        MainActivity main = WebHost.mainScreen(user);

        assertEquals("{ api_url: \"" + AppHost.server().url() + "\" }", call(main, "get_api_host", "{}"));

        // Counted before renewal so the check holds whatever reloads startup caused.
        int reloads = shadowOf(webView(main)).getReloadInvocations();
        // A successful renewal stores a different token and reloads the page exactly once.
        assertEquals("{ success: true }", call(main, "update_access_token", "{}"));
        String renewed = SharedPrefs.getAuthorizedPrefs().getString("access_token", "");
        assertNotEquals(user.get("access_token"), renewed);
        assertEquals(reloads + 1, shadowOf(webView(main)).getReloadInvocations());
        // The new base URL is used for later API calls, not only echoed back by get_api_host.
        invoke(main, "set_host", "{api_url: \"" + AppHost.server().url() + "/gone/\"}");
        assertEquals("{ success: false }", call(main, "update_access_token", "{}")); // the API answers 404
        // Restored before logout so the hide request goes to the working API path.
        invoke(main, "set_host", "{api_url: \"" + AppHost.server().url() + "\"}");
        // Cleared so that index 0 below is the hide request made by this logout.
        AppHost.server().clearRequests();
        invoke(main, "logout", "{delete: true, source: \"settings\"}");
        // Finishing is not immediate here, unlike the plain logout below, so it is polled before
        // the server is checked.
        AppHost.waitUntil(main::isFinishing);
        assertNull(AppHost.server().user(userId));
        assertEquals(userId, AppHost.server().requests("/api/user.hide").get(0).get("_user_id"));
        // Logout goes to the welcome screen and leaves the stored token empty.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharedPrefs.getAuthorizedPrefs().getString("access_token", ""));
    }

    @Test
    public void plainLogoutKeepsTheProfileAndStopsThePushes() {
        Map<String, Object> user = WebHost.newUser();
        String userId = (String) user.get("user_id");
        // Registers a push token through the messaging service first, then waits until the server
        // ties it to this user.
        Robolectric.setupService(FCMReceiver.class).onNewToken("token-logout-1");
        MainActivity main = WebHost.mainScreen(user);
        AppHost.waitUntil(() -> AppHost.server().pushTokens(userId).contains("token-logout-1"));

        invoke(main, "logout", "{}");
        assertTrue(main.isFinishing());
        // Token removal is polled because it completes after finishing; the profile stays and no
        // hide request is sent.
        AppHost.waitUntil(() -> AppHost.server().pushTokens(userId).isEmpty());
        assertEquals(userId, AppHost.server().user(userId).get("user_id"));
        assertTrue(WebHost.requestsOf("/api/user.hide", userId).isEmpty());
    }

    @Test
    public void setHostMovesTheApi() {
        MainActivity main = WebHost.mainScreen(WebHost.newUser());
        // The host is echoed back exactly, with no slash added or removed.
        invoke(main, "set_host", "{api_url: \"https://api-eu.service.example\"}");
        assertEquals("{ api_url: \"https://api-eu.service.example\" }", call(main, "get_api_host", "{}"));
    }

    @Test
    public void signAnswersTheTokenOfTheRequest() {
        MainActivity main = WebHost.mainScreen(WebHost.newUser());
        // The expected token comes from the same signer over canonical text: url renamed uri,
        // params before uri, param keys sorted (a before b), and the string and number types kept.
        String expected = new PNDSign("YOUR_PND_SIGN_KEY", 0).getToken("{\"params\":{\"a\":\"1\",\"b\":2},\"uri\":\"/api/photos\"}");
        // The page sends b before a, so a match shows the bridge reorders keys before signing.
        assertEquals("{ 'token': '" + expected + "' }", call(main, "sign", "{url: \"/api/photos\", params: {b: 2, a: \"1\"}}"));
    }

    @Test
    public void loaderShowsAndHides() {
        MainActivity main = WebHost.mainScreen(WebHost.newUser());
        invoke(main, "show_loader", "{}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        invoke(main, "hide_loader", "{}");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // hide_loader also hides the prel view, not only the dialog.
        assertEquals(View.GONE, main.findViewById(R.id.prel).getVisibility());
    }

    @Test
    public void pageDrivesTheScreen() {
        MainActivity main = WebHost.mainScreen(WebHost.newUser());

        // The value is stored as given, as a string, under key_user_photo.
        invoke(main, "set_photo_status", "{fs_photo: \"1\"}");
        assertEquals("1", SharedPrefs.getAuthorizedPrefs().getString("key_user_photo", null));

        // Made visible first, so the INVISIBLE seen afterwards comes from switching to the
        // messages tab.
        main.findViewById(R.id.card_stack_view).setVisibility(View.VISIBLE);
        invoke(main, "change_tab", "{tab_id: \"messages\"}");
        assertEquals(View.INVISIBLE, main.findViewById(R.id.card_stack_view).getVisibility());

        int reloads = shadowOf(webView(main)).getReloadInvocations();
        // Without a url the page reloads in place; with one, that url is loaded instead.
        invoke(main, "reload_web_view", "{}");
        assertEquals(reloads + 1, shadowOf(webView(main)).getReloadInvocations());
        invoke(main, "reload_web_view", "{url: \"" + AppHost.server().url() + "/app/messages\"}");
        assertEquals(AppHost.server().url() + "/app/messages", lastUrl(main));

        invoke(main, "no_way_back", "{}"); // the main screen keeps its history
        assertFalse(shadowOf(webView(main)).wasClearHistoryCalled());

        invoke(main, "settings", "{}");
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void getLocationAnswersDeniedOrTheCoordinates() {
        MainActivity main = WebHost.mainScreen(WebHost.newUser());
        // No location permission is granted at first, so the answer comes at once with denied.
        assertEquals("{ permission: 'denied' }", call(main, "get_location", "{}"));

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Called directly with a fixed id 7, because call would block until an answer that only
        // comes after a location fix.
        WebHost.bridge(main).invokeMethod("get_location", "{}", 7);
        AppHost.waitUntil(() -> true);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false); // the network still locates
        AppHost.waitUntil(() -> true);
        // String.valueOf turns a null last script into text so startsWith cannot throw; with no
        // fix yet, no id 7 answer may exist.
        assertFalse(String.valueOf(WebHost.lastJs(main)).startsWith("window.webviewBridgeJs.callback(7, "));
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(59.9343);
        here.setLongitude(30.3351);
        // The fix comes from the enabled network provider; its latitude and longitude go into the
        // answer as given.
        shadowOf(locations).simulateLocation(here);
        AppHost.waitUntil(() -> WebHost.lastJs(main).startsWith("window.webviewBridgeJs.callback(7, "));
        String answer = "window.webviewBridgeJs.callback(7, { permission: 'granted', coordinates: { lat: 59.9343, lon: 30.3351 } })";
        assertEquals(answer, WebHost.lastJs(main));
        // The latitude is also kept in the persistent preferences, as text.
        assertEquals("59.9343", SharedPrefs.getPersistPrefs().getString("key_location_lat", null));
        // the answer stands: the 5 s timeout that would end the search was stopped with it
        try {
            // A real 5.5 s sleep runs half a second past the 5 s timeout.
            Thread.sleep(5500);
        } catch (InterruptedException e) {
            // An interruption fails the test instead of cutting the wait short.
            throw new AssertionError(e);
        }
        AppHost.waitUntil(() -> true);
        // The id 7 answer is still the last script, so nothing was evaluated after it.
        assertEquals(answer, WebHost.lastJs(main));
    }
}
