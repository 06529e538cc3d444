// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here): only the members the app calls.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Loads interstitials: a non-empty ad unit id delivers an InterstitialAd, an empty one reports
 * onAdFailedToLoad. Results are posted to the main looper.
 */
public class InterstitialAdLoader {
    private static final int ERROR_INVALID_REQUEST = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        final String unitId = configuration == null ? null : configuration.getAdUnitId();
        mainHandler.post(() -> {
            InterstitialAdLoadListener l = listener;
            if (l == null) {
                return;
            }
            if (unitId == null || unitId.isEmpty()) {
                l.onAdFailedToLoad(new AdRequestError(ERROR_INVALID_REQUEST, "Ad unit id is empty"));
            } else {
                l.onAdLoaded(new InterstitialAd(unitId));
            }
        });
    }
}
