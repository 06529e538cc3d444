package com.ixvatia.ads;

import static com.ixvatia.ads.AdsHost.ads;
import static com.ixvatia.ads.AdsHost.awaitLog;
import static com.ixvatia.ads.AdsHost.awaitStatus;
import static com.ixvatia.ads.AdsHost.log;
import static com.ixvatia.ads.AdsHost.send;
import static com.ixvatia.web.WebHost.invoke;
import static com.ixvatia.web.WebHost.mainScreen;
import static com.ixvatia.web.WebHost.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvatia.AppHost;
import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.utils.SharedPrefs;
import com.ixvatia.utils.SynchronizedTimer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {

    @Test
    public void placeFetchesItsRotationAndLoadsItsBestUnit() {
        MainActivity main = mainScreen(newUser());

        invoke(main, "load_ad", "{\"place_id\":1,\"params\":{\"timeout\":30}}");
        awaitStatus(1, FsAdPlace.PlaceStatus.LOADED);

        String userId = SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "");
        Map<String, String> fetch = AppHost.server().requests("/api/v1/sdk/rotation").stream()
                .filter(r -> userId.equals(r.get("user_id"))).findFirst().get();
        assertEquals("1", fetch.get("placement_id"));
        // The rotation request is expected to carry the user's access token from the authorized
        // prefs as its token parameter.
        assertEquals(SharedPrefs.getAuthorizedPrefs().getString("access_token", ""), fetch.get("token"));
        List<String> log = log();
        // The MAX unit is passed over because no provider handles it, and the AdMob interstitial
        // after it is the one that loads.
        assertTrue(log.contains("1 Unit skipped: No provider for MAX interstitial, block a1b2c3d4e5f60718"));
        assertTrue(log.contains("1 Status LOADED: AdMob interstitial, block ca-app-pub-3940256099942544/1033173712"));
        assertTrue(ShadowLog.getLogsForTag("PNDTracker").stream()
                .anyMatch(l -> l.msg.contains("\"event\":\"ad_loaded\"") && l.msg.contains("\"adUnit\":1")));
    }

    @Test
    public void unitsThatFailOrDoNotAnswerInTimeArePassedOn() {
        MainActivity main = mainScreen(newUser());
        // the startup config's provider timeout, in seconds
        SharedPrefs.getPersistPrefs().put("key_provider_timeout", 1);

        // place 8: an AdMob unit without an id, then MAX (no ad server answers it here), then myTarget
        invoke(main, "load_ad", "{\"place_id\":8,\"params\":{\"timeout\":30}}");
        // With a one-second provider timeout, place 8 is expected to go through its units in
        // order: the AdMob unit fails, MAX runs out its timer, and myTarget loads.
        awaitStatus(8, FsAdPlace.PlaceStatus.LOADED);
        assertTrue(log().contains("8 Provider AdMob Failed: Is Last: false"));
        assertTrue(log().contains("8 Provider MAX Timer Over: Is Last: false"));
        assertTrue(log().contains("8 Status LOADED: myTarget rewarded, block 45101"));

        invoke(main, "present_ad", "{\"place_id\":8,\"params\":{}}");
        awaitLog("8 Status CLOSED: myTarget rewarded, block 45101");
    }

    @Test
    public void presentWaitsForTheLoadingPlaceBehindThePreloaderUnlessSuspendingIsOff() {
        MainActivity main = mainScreen(newUser());
        View preloader = main.findViewById(R.id.rlPreloader);

        // send leaves the load running, so place 1 is still LOADING when the presents below
        // arrive.
        send(main, "load_ad", "{\"place_id\":1,\"params\":{\"timeout\":30}}");
        send(main, "present_ad", "{\"place_id\":1,\"params\":{\"suspended_ad_enabled\":false}}");
        // With suspended_ad_enabled false, the present is skipped at once instead of waiting for
        // the load.
        assertTrue(log().contains("1 Present skipped: Status: LOADING"));

        send(main, "present_ad", "{\"place_id\":1,\"params\":{}}");
        // Without that flag the present waits for the load with the preloader shown; the preloader
        // is hidden again once the ad has shown and closed.
        assertEquals(View.VISIBLE, preloader.getVisibility());
        awaitLog("1 Status CLOSED: AdMob interstitial, block ca-app-pub-3940256099942544/1033173712");
        assertTrue(log().contains("1 Present: Suspended present"));
        assertEquals(View.GONE, preloader.getVisibility());
    }

    @Test
    public void placeWithoutUnitsDropsTheWaitingPresentOnFailureOrOnceRetriesReachTheLimit() throws Exception {
        MainActivity main = mainScreen(newUser());

        send(main, "load_ad", "{\"place_id\":99,\"params\":{\"timeout\":30}}");
        send(main, "present_ad", "{\"place_id\":99,\"params\":{}}");
        // Place 99 has no units, so its load fails and the waiting present is dropped with status
        // FAILED.
        awaitLog("99 Present dropped: Status: FAILED");

        // With need_retry, place 98 is expected to retry instead of failing: five RETRY lines,
        // then LIMIT, and only then is the waiting present dropped, never with FAILED.
        send(main, "load_ad", "{\"place_id\":98,\"params\":{\"timeout\":30,\"need_retry\":true}}");
        send(main, "present_ad", "{\"place_id\":98,\"params\":{}}");
        try {
            awaitLog("98 Present dropped: Status: LIMIT");
            assertEquals(5, log().stream().filter(l -> l.equals("98 Status RETRY: null")).count());
            assertFalse(log().contains("98 Present dropped: Status: FAILED"));
        } finally {
            // the place would load again a minute after reaching the limit, in whatever test runs then
            Field reload = FsAdPlace.class.getDeclaredField("mReloadTimer");
            reload.setAccessible(true);
            ((SynchronizedTimer) reload.get(ads().getAd().getPlace(98))).stop();
        }
    }
}
