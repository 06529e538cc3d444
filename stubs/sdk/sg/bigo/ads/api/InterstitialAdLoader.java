// Stand-in for the Bigo Ads SDK (not served by any registry here): only the members the app calls.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Loads interstitial ads: posts an ad for a non-empty slot id, an error for an empty one. */
public class InterstitialAdLoader {

    private static final int ERROR_NO_SLOT_ID = 1001;

    private final AdLoadListener<InterstitialAd> listener;

    private InterstitialAdLoader(AdLoadListener<InterstitialAd> listener) {
        this.listener = listener;
    }

    public void loadAd(InterstitialAdRequest request) {
        String slotId = request == null ? null : request.slotId;
        // Unlike the SDK, nothing is fetched: any non-empty slot id loads an ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(slotId)) {
                listener.onError(new AdError(ERROR_NO_SLOT_ID, "empty slot id"));
            } else {
                listener.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public static class Builder {

        private AdLoadListener<InterstitialAd> listener;

        public Builder() {
        }

        public Builder withAdLoadListener(AdLoadListener<InterstitialAd> listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoader build() {
            return new InterstitialAdLoader(listener);
        }
    }
}
