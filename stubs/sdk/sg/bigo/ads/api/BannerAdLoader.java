// Stand-in for the Bigo Ads SDK (not served by any registry here): only the members the app calls.
package sg.bigo.ads.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

/**
 * Loads banner ads: posts an ad for a non-empty slot id, an error for an empty one.
 * The banner view is a blank frame of the first requested size.
 */
public class BannerAdLoader {

    private static final int ERROR_NO_SLOT_ID = 1001;
    private static final int ERROR_NO_CONTEXT = 1002;

    private final AdLoadListener<BannerAd> listener;

    private BannerAdLoader(AdLoadListener<BannerAd> listener) {
        this.listener = listener;
    }

    public void loadAd(BannerAdRequest request) {
        String slotId = request == null ? null : request.slotId;
        AdSize size = request == null || request.adSizes.length == 0 ? AdSize.BANNER : request.adSizes[0];
        // Unlike the SDK, nothing is fetched and the banner shows no creative: any non-empty slot
        // id loads.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(slotId)) {
                listener.onError(new AdError(ERROR_NO_SLOT_ID, "empty slot id"));
                return;
            }
            Context context = applicationContext();
            if (context == null) {
                listener.onError(new AdError(ERROR_NO_CONTEXT, "no application context to build the banner view"));
                return;
            }
            FrameLayout view = new FrameLayout(context);
            float density = context.getResources().getDisplayMetrics().density;
            view.setMinimumWidth(Math.round(size.width * density));
            view.setMinimumHeight(Math.round(size.height * density));
            listener.onAdLoaded(new BannerAd(view));
        });
    }

    /** The loader is given no Context: the banner view is built on the running application. */
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static class Builder {

        private AdLoadListener<BannerAd> listener;

        public Builder() {
        }

        public Builder withAdLoadListener(AdLoadListener<BannerAd> listener) {
            this.listener = listener;
            return this;
        }

        public BannerAdLoader build() {
            return new BannerAdLoader(listener);
        }
    }
}
