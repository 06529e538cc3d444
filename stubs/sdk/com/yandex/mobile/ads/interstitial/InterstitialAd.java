// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here): only the members the app calls.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

/**
 * A loaded interstitial. It has no screen of its own: show(activity) reports onAdShown and
 * onAdImpression, then onAdDismissed as the ad closes at once. A second show (or a show without
 * an activity) reports onAdFailedToShow.
 */
public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private InterstitialAdEventListener listener;
    private boolean shown;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (activity == null || shown) {
            final String reason = activity == null ? "No activity to show the ad in" : "Ad has already been shown";
            mainHandler.post(() -> {
                InterstitialAdEventListener l = listener;
                if (l != null) {
                    l.onAdFailedToShow(new AdError(reason));
                }
            });
            return;
        }
        shown = true;
        mainHandler.post(() -> {
            InterstitialAdEventListener l = listener;
            if (l == null) {
                return;
            }
            l.onAdShown();
            l.onAdImpression(new ImpressionData("{\"adUnitId\":\"" + adUnitId + "\"}"));
        });
        mainHandler.post(() -> {
            InterstitialAdEventListener l = listener;
            if (l != null) {
                l.onAdDismissed();
            }
        });
    }
}
