// Stand-in for the Bigo Ads SDK (not served by any registry here): only the members the app calls.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Loads native ads: posts an ad for a non-empty slot id, an error for an empty one. */
public class NativeAdLoader {

    private static final int ERROR_NO_SLOT_ID = 1001;

    private final AdLoadListener<NativeAd> listener;

    private NativeAdLoader(AdLoadListener<NativeAd> listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        String slotId = request == null ? null : request.slotId;
        // Unlike the SDK, nothing is fetched: any non-empty slot id loads.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(slotId)) {
                listener.onError(new AdError(ERROR_NO_SLOT_ID, "empty slot id"));
            } else {
                listener.onAdLoaded(new NativeAd(slotId));
            }
        });
    }

    public static class Builder {

        private AdLoadListener<NativeAd> listener;

        public Builder() {
        }

        public Builder withAdLoadListener(AdLoadListener<NativeAd> listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(listener);
        }
    }
}
