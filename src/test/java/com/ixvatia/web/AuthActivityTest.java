/*
 * Robolectric tests of the registration screen, which holds the /reg/ page in a WebView parked off
 * screen by a horizontal translation. Each test builds the activity fresh, ticks the rules
 * checkbox and picks a gender. It then drives the page through the WebHost helpers, which call the
 * page's bridge and read back the last URL loaded or script evaluated. settle must run before any
 * translation is read. The tests fix the order of the back chain: page history first, then sliding
 * the page out, then a toast, then finishing.
 */
package com.ixvatia.web;

import static com.ixvatia.web.WebHost.call;
import static com.ixvatia.web.WebHost.lastJs;
import static com.ixvatia.web.WebHost.lastUrl;
import static com.ixvatia.web.WebHost.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;

import com.ixvatia.AppHost;
import com.ixvatia.R;
import com.ixvatia.activity.AuthActivity;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.utils.SharedPrefs;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import cloud.itpub.api.PNDTracker;

/** The web registration screen around the /reg/ page. */
@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    @Test
    public void genderOpensTheRegPageWhichReadsTheParamsAndFinishesWithCredentials() throws Exception {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // The page is already loaded before any button is pressed; only the prefix is compared
        // because the t value changes between loads, as the back test shows.
        assertTrue(lastUrl(auth).startsWith(AppHost.server().url() + "/reg/?t="));
        // A positive translation means the WebView sits off to the right; 0 means it covers the
        // screen.
        float offScreen = webView(auth).getTranslationX();
        assertTrue(offScreen > 0);

        auth.findViewById(R.id.btnWomen).performClick(); // rules not accepted yet: nothing happens
        settle();
        // Zero delta: the translation must be exactly unchanged, not merely still positive.
        assertEquals(offScreen, webView(auth).getTranslationX(), 0f);

        ((CheckBox) auth.findViewById(R.id.chbRules)).setChecked(true);
        auth.findViewById(R.id.btnWomen).performClick();
        settle();
        assertEquals(0f, webView(auth).getTranslationX(), 0f);

        // Compared as raw text, so quoting and spacing are part of the answer, e.g. no space after
        // the comma; the chosen button shows up as sex 'w'.
        assertEquals("{sex: 'w',device_id: '" + PNDTracker.getInstance().getDeviceId() + "'}",
                call(auth, "get_registration_params", "{}"));

        Map<String, Object> user = WebHost.newUser();
        // The new user's fields are passed as JSON; per the checks below, this opens the main
        // screen, finishes this one and stores the access token.
        WebHost.invoke(auth, "set_credentials", new JSONObject(user).toString());
        Activity next = AppHost.next(auth);
        assertTrue(next instanceof MainActivity);
        assertTrue(auth.isFinishing());
        assertEquals(user.get("access_token"), SharedPrefs.getAuthorizedPrefs().getString("access_token", ""));
        // The session-start report arrives asynchronously, so the server's request log, filtered
        // by this user's id, is polled.
        AppHost.waitUntil(() -> !WebHost.requestsOf("/api/auth.sessionStarted", user.get("user_id")).isEmpty());
    }

    @Test
    public void backSlidesTheFirstPageOutThenWarnsThenCloses() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((CheckBox) auth.findViewById(R.id.chbRules)).setChecked(true);
        auth.findViewById(R.id.btnMen).performClick();
        settle();
        // Kept to show that sliding out reloads the page with a new t value.
        String firstLoad = lastUrl(auth);

        auth.getOnBackPressedDispatcher().onBackPressed(); // the page has no history: back to the gender buttons
        settle();
        assertTrue(webView(auth).getTranslationX() > 0);
        assertNotEquals(firstLoad, lastUrl(auth));
        assertTrue(lastUrl(auth).startsWith(AppHost.server().url() + "/reg/?t="));

        auth.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(auth.getString(R.string.press_back_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(auth.isFinishing());

        // No looper time passes between this press and the toast one.
        auth.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(auth.isFinishing());
    }

    @Test
    public void backWithPageHistoryGoesBackInThePage() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((CheckBox) auth.findViewById(R.id.chbRules)).setChecked(true);
        auth.findViewById(R.id.btnMen).performClick();
        settle();
        // The shadow WebView reports no history unless told otherwise; forcing it selects the
        // in-page branch.
        shadowOf(webView(auth)).setCanGoBack(true);

        auth.getOnBackPressedDispatcher().onBackPressed();
        // Back is handed to the page script rather than to WebView.goBack, and the page stays
        // fully on screen.
        assertEquals("window.webviewBridgeJs.goBack();", lastJs(auth));
        assertEquals(0f, webView(auth).getTranslationX(), 0f);
    }

    @Test
    public void noWayBackSlidesThePageOut() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((CheckBox) auth.findViewById(R.id.chbRules)).setChecked(true);
        auth.findViewById(R.id.btnMen).performClick();
        settle();

        // The page can ask to be slid out itself, with the same result as back without history.
        WebHost.invoke(auth, "no_way_back", "{}");
        settle();
        assertTrue(webView(auth).getTranslationX() > 0);
    }

    /** Lets the slide animations (200 ms) run. */
    private static void settle() {
        // 500 ms is well past the 200 ms slide, so the animation has ended before translations are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
