/*
 * Presents each ad format the places are set up with and follows it to its end in the FsAd log: a
 * rewarded place, a native place shown in its own AdmobNativeAdActivity, a native card in the main
 * screen's card stack and a Bigo interstitial. The native screen is built by hand from the intent
 * MainActivity started for a result, and closeInto hands its result back to MainActivity. The
 * second native showing is closed through its disable control, after which the page is expected to
 * receive a disableAds call.
 */
package com.ixvatia.ads;

import static com.ixvatia.ads.AdsHost.awaitLog;
import static com.ixvatia.ads.AdsHost.awaitStatus;
import static com.ixvatia.ads.AdsHost.log;
import static com.ixvatia.ads.AdsHost.settle;
import static com.ixvatia.web.WebHost.invoke;
import static com.ixvatia.web.WebHost.mainScreen;
import static com.ixvatia.web.WebHost.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixvatia.AppHost;
import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.activity.ad.AdmobNativeAdActivity;
import com.ixvatia.fsAd.FsAdPlace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {

    @Test
    public void admobFormatsAndBigoInterstitialShowAndDisablingAdsTellsThePage() {
        MainActivity main = mainScreen(newUser());

        invoke(main, "load_ad", "{\"place_id\":4,\"params\":{\"timeout\":30}}");
        awaitStatus(4, FsAdPlace.PlaceStatus.LOADED);
        invoke(main, "present_ad", "{\"place_id\":4,\"params\":{}}");
        awaitLog("4 Status CLOSED: AdMob rewarded, block ca-app-pub-3940256099942544/5224354917");
        // Checked once CLOSED has arrived, so the REWARDED line only has to be somewhere in the
        // log, in no set order.
        assertTrue(log().contains("4 Status REWARDED: AdMob rewarded, block ca-app-pub-3940256099942544/5224354917"));

        invoke(main, "load_ad", "{\"place_id\":2,\"params\":{\"timeout\":30}}");
        awaitStatus(2, FsAdPlace.PlaceStatus.LOADED);
        invoke(main, "present_ad", "{\"place_id\":2,\"params\":{}}");
        // Presenting the native place starts an activity for a result instead of showing inside
        // MainActivity; the test builds that screen from the started intent.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        ActivityController<AdmobNativeAdActivity> screen =
                Robolectric.buildActivity(AdmobNativeAdActivity.class, started.intent).setup();
        assertTrue(AppHost.texts(screen.get()).contains("Ad ca-app-pub-3940256099942544/2247696110"));
        // Lets three seconds of scheduled time pass on the main looper so tasks timed on the
        // native screen have run before its close control is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.get().findViewById(R.id.ivClose).performClick();
        // Closing through ivClose is expected to end with result code 65; the page then gets no
        // disableAds call.
        assertEquals(65, closeInto(main, started.intent, screen));
        // String.valueOf turns a null last script, when nothing has been evaluated yet, into the
        // text "null" instead of throwing.
        assertFalse(String.valueOf(shadowOf(main.webView).getLastEvaluatedJavascript()).contains("disableAds"));
        awaitStatus(2, FsAdPlace.PlaceStatus.LOADED);
        invoke(main, "present_ad", "{\"place_id\":2,\"params\":{}}");
        started = shadowOf(main).getNextStartedActivityForResult();
        screen = Robolectric.buildActivity(AdmobNativeAdActivity.class, started.intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.get().findViewById(R.id.tvDisable).performClick();
        assertEquals(67, closeInto(main, started.intent, screen));
        assertEquals("window.webviewBridgeJs.invokeMethod('disableAds');", shadowOf(main.webView).getLastEvaluatedJavascript());

        invoke(main, "load_ad", "{\"place_id\":5,\"params\":{\"timeout\":30}}");
        awaitStatus(5, FsAdPlace.PlaceStatus.LOADED);
        // send leaves the tasks it started on the main looper unrun, so the loop below can step
        // through them and catch the overlay while it is still up.
        AdsHost.send(main, "present_ad", "{\"place_id\":5,\"params\":{\"on_like\":\"open\"}}");
        View overlay = null;
        // Runs one main-looper task at a time, at most 100, stopping once the card stack holds the
        // misclick overlay; if it never appears, overlay stays null and the next line throws.
        for (int task = 0; task < 100 && overlay == null; task++) { // up to the card's showing
            shadowOf(Looper.getMainLooper()).runOneTask();
            overlay = main.cardStackView.findViewById(R.id.preventMisclickOverlay);
        }
        assertEquals(View.VISIBLE, overlay.getVisibility()); // a tap right away doesn't reach the ad
        // Running the remaining due tasks is expected to remove the overlay and leave the ad card
        // visible.
        settle();
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.VISIBLE, main.cardStackView.getVisibility());
        assertTrue(AppHost.texts(main).contains("Ad ca-app-pub-3940256099942544/2247696110"));
        // Swiping the card away is expected to hide the card stack and close place 5.
        main.cardStackView.swipe();
        settle();
        assertEquals(View.INVISIBLE, main.cardStackView.getVisibility());
        awaitLog("5 Status CLOSED: AdMob int_nat, block ca-app-pub-3940256099942544/2247696110");

        invoke(main, "load_ad", "{\"place_id\":6,\"params\":{\"timeout\":30}}");
        awaitStatus(6, FsAdPlace.PlaceStatus.LOADED);
        invoke(main, "present_ad", "{\"place_id\":6,\"params\":{}}");
        awaitLog("6 Status CLOSED: Bigo interstitial, block 10182906-10034568");
    }

    /** The ad screen finishes; its result comes back to MainActivity as the system hands it. Returns the result code. */
    private static int closeInto(MainActivity main, Intent request, ActivityController<? extends Activity> screen) {
        Activity ad = screen.get();
        // The ad screen must have called finish after the tap; only then are its result code and
        // data final.
        assertTrue(ad.isFinishing());
        // Tears the ad screen down before delivering its result, as happens when the system
        // returns to the caller.
        screen.pause().stop().destroy();
        // Hands the ad screen's result code and data to MainActivity for the original request
        // intent, the way a finished screen's result reaches its caller.
        shadowOf(main).receiveResult(request, shadowOf(ad).getResultCode(), shadowOf(ad).getResultIntent());
        settle();
        // Returns the code only after settling, so the caller's assertions see both the code and
        // what MainActivity did with it.
        return shadowOf(ad).getResultCode();
    }
}
