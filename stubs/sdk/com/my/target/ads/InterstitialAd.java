// Stand-in for the myTarget SDK (not served by any registry here): only the members the app calls.
package com.my.target.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.my.target.common.models.IAdLoadingError;

/**
 * Interstitial (also used for rewarded video) for a slot id. load() with a slot id above 0
 * reports onLoad, otherwise onNoAd. It has no screen of its own: show() of a loaded ad reports
 * onDisplay, then onDismiss as the ad closes at once (there is no video, so no onVideoCompleted).
 * Results are posted to the main looper; destroy() silences the listener.
 */
public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int slotId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        mainHandler.post(() -> {
            InterstitialAdListener l = destroyed ? null : listener;
            if (slotId <= 0) {
                loaded = false;
                if (l != null) {
                    l.onNoAd(noAd("No ad for slot " + slotId), this);
                }
                return;
            }
            loaded = true;
            if (l != null) {
                l.onLoad(this);
            }
        });
    }

    public void show() {
        if (!loaded || destroyed) {
            return;
        }
        loaded = false;
        mainHandler.post(() -> {
            InterstitialAdListener l = destroyed ? null : listener;
            if (l != null) {
                l.onDisplay(this);
            }
        });
        mainHandler.post(() -> {
            InterstitialAdListener l = destroyed ? null : listener;
            if (l != null) {
                l.onDismiss(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        listener = null;
    }

    private static IAdLoadingError noAd(final String message) {
        return new IAdLoadingError() {
            @Override
            public String getMessage() {
                return message;
            }

            @Override
            public String toString() {
                return message;
            }
        };
    }

    public interface InterstitialAdListener {
        void onLoad(InterstitialAd interstitialAd);

        void onNoAd(IAdLoadingError iAdLoadingError, InterstitialAd interstitialAd);

        void onClick(InterstitialAd interstitialAd);

        void onDismiss(InterstitialAd interstitialAd);

        void onDisplay(InterstitialAd interstitialAd);

        void onVideoCompleted(InterstitialAd interstitialAd);
    }
}
