// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here): only the members the app calls.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Loads native ads: a non-empty ad unit id delivers a NativeAd whose texts derive from the id,
 * an empty one reports onAdFailedToLoad. Results are posted to the main looper.
 */
public class NativeAdLoader {
    private static final int ERROR_INVALID_REQUEST = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        final String unitId = configuration == null ? null : configuration.getAdUnitId();
        mainHandler.post(() -> {
            NativeAdLoadListener l = listener;
            if (l == null) {
                return;
            }
            if (unitId == null || unitId.isEmpty()) {
                l.onAdFailedToLoad(new AdRequestError(ERROR_INVALID_REQUEST, "Ad unit id is empty"));
            } else {
                l.onAdLoaded(new NativeAd(unitId));
            }
        });
    }
}
