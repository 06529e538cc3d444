/*
 * Checks the ad debug screen: with its show-button preference set, the main screen shows the debug
 * button, which opens AdDebugActivity listing the FsAd log. The test copies the log to the
 * clipboard, flips the disable-cache and show-button checkboxes and checks the persisted
 * preferences, clears the log, and confirms that a later present makes place 1 fetch its rotation
 * again with no_cache set to 1.
 */
package com.ixvatia.ads;

import static com.ixvatia.ads.AdsHost.awaitStatus;
import static com.ixvatia.ads.AdsHost.log;
import static com.ixvatia.ads.AdsHost.settle;
import static com.ixvatia.web.WebHost.invoke;
import static com.ixvatia.web.WebHost.mainScreen;
import static com.ixvatia.web.WebHost.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ixvatia.AppHost;
import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.activity.ad.AdDebugActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdDebugTest {

    @Test
    public void debugScreenShowsCopiesAndClearsTheAdLogAndSwitchesTheCache() {
        // the settings screen's "ad debug" turned the button on
        SharedPrefs.getPersistPrefs().put("key_ad_debug_show_button", true);
        MainActivity main = mainScreen(newUser());
        invoke(main, "load_ad", "{\"place_id\":1,\"params\":{\"timeout\":30}}");
        awaitStatus(1, FsAdPlace.PlaceStatus.LOADED);

        View button = main.findViewById(R.id.btnAdvDebug);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Activity debug = AppHost.next(main);
        assertTrue(debug instanceof AdDebugActivity);
        // Place 1 is listed by its id, shown as the text "1" after its load.
        assertTrue(AppHost.texts(debug).contains("1"));

        click(debug, R.id.btnCopyAll);
        String copied = ((ClipboardManager) debug.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
        // The copied text puts a record's label and description on separate lines, unlike
        // AdsHost.log, which joins them with ": ".
        assertTrue(copied, copied.contains("1 Status LOADED\nAdMob interstitial, block ca-app-pub-3940256099942544/1033173712"));

        click(debug, R.id.cbDisableCache);
        click(debug, R.id.cbShowButton);
        assertTrue(SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_disable_cache", false));
        // The default passed is the opposite of the expected value, so an absent key fails the
        // assertion as well.
        assertEquals(false, SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_button", true));

        click(debug, R.id.btnClearAll);
        // The log read through the ad manager is empty after the click, so the debug screen clears
        // the same log the app writes to.
        assertTrue(log().isEmpty());

        // with the cache off, a place fetches its units anew, asking the admediator for no cached rotation
        invoke(main, "present_ad", "{\"place_id\":1,\"params\":{}}");
        awaitStatus(1, FsAdPlace.PlaceStatus.LOADED);
        List<Map<String, String>> fetches = AppHost.server().requests("/api/v1/sdk/rotation");
        assertEquals("1", fetches.get(fetches.size() - 1).get("no_cache"));
        assertTrue(log().contains("1 Fetch Units: Host: " + AppHost.server().url() + ", no cache"));
    }

    /**
     * Runs what is due on the main looper after the click so its effects, such as preference
     * writes, are done before the next assertion.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }
}
