/*
 * Robolectric tests of the main screen, which holds the /app/ page. Each test logs a fresh user in
 * and launches through WebHost, which passes via the welcome screen to the main one. The keyboard
 * test fakes window resizes of the root layout and reads the scripts the screen evaluates in the
 * page. Back goes to the page first, then shows a toast, then finishes.
 */
package com.ixvatia.web;

import static com.ixvatia.web.WebHost.lastJs;
import static com.ixvatia.web.WebHost.lastUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvatia.AppHost;
import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.utils.SharedPrefs;
import com.ixvatia.utils.SoftKeyboardListenedRelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The main screen around the /app/ page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void loadsTheAppPage() {
        MainActivity main = WebHost.mainScreen(WebHost.newUser());

        assertTrue(lastUrl(main).startsWith(AppHost.server().url() + "/app/?t="));
    }

    @Test
    public void tellsThePageOfTheKeyboardAndOfBack() {
        MainActivity main = WebHost.mainScreen(WebHost.newUser());
        SoftKeyboardListenedRelativeLayout root = main.findViewById(R.id.mainView);

        // The first 1920 pass sets the full height; the test expects the drop to 1000 to read as
        // the keyboard opening and the return to 1920 as it closing.
        resize(root, 1920);
        resize(root, 1000);
        assertEquals("window.webviewBridgeJs.invokeMethod('keyboard_showed');", lastJs(main));
        resize(root, 1920);
        assertEquals("window.webviewBridgeJs.invokeMethod('keyboard_hided');", lastJs(main));

        // Unlike the registration screen, the first back goes to the page even though the shadow
        // WebView reports no history.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("window.webviewBridgeJs.goBack();", lastJs(main));
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(main.getString(R.string.press_back_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // No looper time passes between this press and the one that showed the toast.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void adDebugButtonShowsOnlyWhenEnabled() {
        ActivityController<MainActivity> screen = WebHost.mainScreenController(WebHost.newUser());
        MainActivity main = screen.get();
        View button = main.findViewById(R.id.btnAdvDebug);
        assertEquals(View.GONE, button.getVisibility());

        SharedPrefs.getPersistPrefs().put("key_ad_debug_show_button", true);
        // The button only appears after a pause and resume, so the preference is picked up on
        // resume, not live.
        screen.pause().resume();
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    /** The window resizing the screen's root, as the soft keyboard does (adjustResize). */
    private static void resize(View root, int height) {
        // Marks the root for a fresh layout pass before measure and layout are run by hand.
        root.requestLayout();
        // EXACTLY specs force the given size the way a window resize would; the width stays at
        // 1080.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
    }
}
