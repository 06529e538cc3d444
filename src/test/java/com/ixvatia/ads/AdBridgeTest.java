package com.ixvatia.ads;

import static com.ixvatia.ads.AdsHost.awaitLog;
import static com.ixvatia.ads.AdsHost.awaitStatus;
import static com.ixvatia.ads.AdsHost.log;
import static com.ixvatia.web.WebHost.invoke;
import static com.ixvatia.web.WebHost.mainScreen;
import static com.ixvatia.web.WebHost.mainScreenController;
import static com.ixvatia.web.WebHost.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.ixvatia.AppHost;
import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.fsAd.FsAdPlace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdBridgeTest {

    @Test
    public void pageLoadsPresentsAndReportsAdsThroughTheBridge() {
        MainActivity main = mainScreen(newUser());
        // Counts the event posts already recorded so awaitEvent only looks at posts made after
        // this point; with 3 earlier posts it skips those 3.
        int events = AppHost.server().requests("/api/postNativeEvents").size();

        invoke(main, "load_ad", "{\"place_id\":1,\"params\":{\"timeout\":30}}");
        awaitStatus(1, FsAdPlace.PlaceStatus.LOADED);
        invoke(main, "intent_ad", "{\"place_id\":1,\"params\":{\"stat_placement_id\":101}}");
        invoke(main, "present_ad", "{\"place_id\":1,\"params\":{\"stat_placement_id\":101,\"placement_name\":\"search\"}}");
        // The CLOSED line marks the end of the first presentation; the place must be back to
        // LOADED before it is presented again.
        awaitLog("1 Status CLOSED: AdMob interstitial, block ca-app-pub-3940256099942544/1033173712");
        awaitStatus(1, FsAdPlace.PlaceStatus.LOADED);
        invoke(main, "present_ad", "{\"place_id\":1}"); // no params object: the ad is presented all the same
        // The CLOSED line is already in the log once, so awaitLog would return at once; counting
        // it up to two waits for the second presentation to close.
        AppHost.waitUntil(() -> Collections.frequency(log(),
                "1 Status CLOSED: AdMob interstitial, block ca-app-pub-3940256099942544/1033173712") == 2);
        invoke(main, "suppressed_intent_ad", "{\"place_id\":1,\"params\":{\"stat_placement_id\":102}}");
        // The match is by substring, so "placement_id":1 is also found inside a longer number such
        // as "placement_id":101.
        awaitEvent(events, "\"name\":\"ad_intent\"", "\"placement_id\":1");
        awaitEvent(events, "\"name\":\"ad_suppressed_intent\"", "\"placement_id\":1");

        invoke(main, "change_bottom_banner_state", "{\"isShow\":true,\"placeId\":3,\"params\":{\"timeout\":30}}");
        ViewGroup banner = main.findViewById(R.id.bannerAdViewContainer);
        // The container gets one child once the inline ad has loaded; its ad text is then among
        // the screen's visible texts.
        AppHost.waitUntil(() -> banner.getChildCount() == 1);
        assertTrue(AppHost.texts(main).contains("Ad demo-native-content-yandex"));
        invoke(main, "change_bottom_banner_state", "{\"isShow\":false,\"placeId\":3,\"params\":{\"timeout\":30}}");
        // isShow false is expected to hide the inline ad view straight away; the next call shows
        // it again without a params object.
        assertEquals(View.GONE, main.mInlineAdView.getVisibility());
        invoke(main, "change_bottom_banner_state", "{\"isShow\":true,\"placeId\":3}"); // no params object
        assertEquals(View.VISIBLE, main.mInlineAdView.getVisibility());

        invoke(main, "change_ad_cache_state", "{\"isEnabled\":true}");
        invoke(main, "load_ad", "{\"place_id\":4,\"params\":{\"timeout\":30}}");
        awaitLog("4 Fetch Units: Host: " + AppHost.server().url() + ", no cache");

        invoke(main, "adv_show_consent", "{}");
        // adv_show_consent is checked only through the snowplow log tag, where the consent form is
        // reported as not available.
        assertTrue(ShadowLog.getLogsForTag("snowplow").stream()
                .anyMatch(l -> l.msg.equals("sendEvent: ADMOB_CONSENT / {consent_form_not_available={}}")));
        // Checked last: the suppressed intent from earlier is in the FsAd log with stat placement
        // id 102 from its params.
        assertTrue(log().contains("1 Suppressed Intent: Stat Placement Id: 102"));
    }

    @Test
    public void bottomBannerStopsListeningToTheAdsOnceItsScreenIsGone() {
        ActivityController<MainActivity> screen = mainScreenController(newUser());
        MainActivity main = screen.get();
        invoke(main, "change_bottom_banner_state", "{\"isShow\":true,\"placeId\":3,\"params\":{\"timeout\":30}}");
        ViewGroup banner = main.findViewById(R.id.bannerAdViewContainer);
        AppHost.waitUntil(() -> banner.getChildCount() == 1);

        // Runs the screen through pause, stop and destroy, then clears the Robolectric log so only
        // lines written after the teardown are checked.
        screen.pause().stop().destroy();
        ShadowLog.clear();
        // Fires a FAILED status for place 3 straight through the ad manager, the kind of change a
        // live banner would react to.
        AdsHost.ads().notifyPlaceStatusChanged(AdsHost.ads().getAd().getPlace(3), FsAdPlace.PlaceStatus.FAILED);
        assertTrue(ShadowLog.getLogsForTag("InlineAdView").isEmpty()); // the gone screen's banner reloads nothing
    }

    /** An analytics event posted to the ClickHouse endpoint after the first {@code from} posts. */
    private static void awaitEvent(int from, String... parts) {
        // Skips the first from recorded posts and matches any later post whose body contains every
        // given part; with no parts allMatch is true, so any later post would do.
        AppHost.waitUntil(() -> AppHost.server().requests("/api/postNativeEvents").stream().skip(from)
                .anyMatch(e -> Arrays.stream(parts).allMatch(e.get("_body")::contains)));
    }
}
