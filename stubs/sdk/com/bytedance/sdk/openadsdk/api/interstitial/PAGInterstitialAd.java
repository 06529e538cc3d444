// Stand-in for the Pangle SDK (not served by any registry here): only the members the app calls.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * An interstitial ad. Loading posts the result to the main looper: an ad for a non-empty slot id,
 * an error for an empty one. The stand-in has no screen of its own: show() reports the ad as shown,
 * then as dismissed, each in its own post to the main looper.
 */
public class PAGInterstitialAd {

    private static final int ERROR_NO_SLOT_ID = 40000;

    private PAGInterstitialAdInteractionListener listener;

    private PAGInterstitialAd() {
    }

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(slotId)) {
                listener.onError(ERROR_NO_SLOT_ID, "empty slot id");
            } else {
                listener.onAdLoaded(new PAGInterstitialAd());
            }
        });
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (listener != null) {
                listener.onAdShowed();
            }
        });
        main.post(() -> {
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
    }
}
