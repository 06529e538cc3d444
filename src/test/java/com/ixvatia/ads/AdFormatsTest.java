package com.ixvatia.ads;

import static com.ixvatia.ads.AdsHost.awaitLog;
import static com.ixvatia.ads.AdsHost.awaitStatus;
import static com.ixvatia.ads.AdsHost.settle;
import static com.ixvatia.web.WebHost.invoke;
import static com.ixvatia.web.WebHost.mainScreen;
import static com.ixvatia.web.WebHost.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixvatia.AppHost;
import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.activity.ad.YandexNativeAppInstallActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.utils.SharedPrefs;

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
    public void nativeScreenFeedCardAndBigoInterstitialShowAndDisablingAdsTellsThePage() {
        MainActivity main = mainScreen(newUser());
        SharedPrefs.getPersistPrefs().put("key_provider_timeout", 1);

        invoke(main, "load_ad", "{\"place_id\":2,\"params\":{\"timeout\":30}}");
        awaitStatus(2, FsAdPlace.PlaceStatus.LOADED);
        invoke(main, "present_ad", "{\"place_id\":2,\"params\":{}}");
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        ActivityController<YandexNativeAppInstallActivity> screen =
                Robolectric.buildActivity(YandexNativeAppInstallActivity.class, started.intent).setup();
        assertTrue(AppHost.texts(screen.get()).contains("Ad demo-native-app-yandex"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.get().findViewById(R.id.tvDisable).performClick();
        closeInto(main, started.intent, screen);
        assertEquals("window.webviewBridgeJs.invokeMethod('disableAds');", shadowOf(main.webView).getLastEvaluatedJavascript());
        awaitStatus(2, FsAdPlace.PlaceStatus.LOADED);

        invoke(main, "load_ad", "{\"place_id\":5,\"params\":{\"timeout\":30}}");
        awaitStatus(5, FsAdPlace.PlaceStatus.LOADED);
        invoke(main, "present_ad", "{\"place_id\":5,\"params\":{\"on_like\":\"open\"}}");
        assertEquals(View.VISIBLE, main.cardStackView.getVisibility());
        assertTrue(AppHost.texts(main).contains("Ad demo-card-yandex"));
        main.cardStackView.swipe();
        settle();
        assertEquals(View.INVISIBLE, main.cardStackView.getVisibility());
        awaitLog("5 Status CLOSED: Yandex int_nat, block demo-card-yandex");

        invoke(main, "load_ad", "{\"place_id\":6,\"params\":{\"timeout\":30}}");
        awaitStatus(6, FsAdPlace.PlaceStatus.LOADED);
        invoke(main, "present_ad", "{\"place_id\":6,\"params\":{}}");
        awaitLog("6 Status CLOSED: Bigo interstitial, block 10182906-10034568");
    }

    /** The ad screen finishes; its result comes back to MainActivity as the system hands it. */
    private static void closeInto(MainActivity main, Intent request, ActivityController<? extends Activity> screen) {
        Activity ad = screen.get();
        assertTrue(ad.isFinishing());
        screen.pause().stop().destroy();
        shadowOf(main).receiveResult(request, shadowOf(ad).getResultCode(), shadowOf(ad).getResultIntent());
        settle();
    }
}
