// Stand-in for the Bigo Ads SDK (not served by any registry here): only the members the app calls.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A banner ad whose view is a blank frame of the requested size. Attaching the view to a window
 * reports an impression (once); a click on it reports a click. Nothing is reported once destroyed.
 */
public class BannerAd {

    private final View adView;
    private AdInteractionListener listener;
    private boolean destroyed;
    private boolean impressionReported;

    BannerAd(View adView) {
        this.adView = adView;
        adView.setOnClickListener(v -> {
            if (!destroyed && listener != null) {
                listener.onAdClicked();
            }
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (impressionReported) {
                    return;
                }
                impressionReported = true;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!destroyed && listener != null) {
                        listener.onAdImpression();
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View adView() {
        return adView;
    }

    public boolean isExpired() {
        return false;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
