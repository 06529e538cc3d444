// Stand-in for the Bigo Ads SDK (not served by any registry here): only the members the app calls.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial ad. The stand-in has no screen of its own: show() reports the ad as opened,
 * its impression, then as closed, each in its own post to the main looper. A second show()
 * reports an error. Nothing is reported once the ad is destroyed.
 */
public class InterstitialAd {

    private static final int ERROR_ALREADY_SHOWN = 1;

    private AdInteractionListener listener;
    private boolean destroyed;
    private boolean shown;

    InterstitialAd() {
    }

    public boolean isExpired() {
        return false;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (destroyed) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> {
                if (!destroyed && listener != null) {
                    listener.onAdError(new AdError(ERROR_ALREADY_SHOWN, "ad already shown"));
                }
            });
            return;
        }
        shown = true;
        main.post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdOpened();
            }
        });
        main.post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdImpression();
            }
        });
        main.post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdClosed();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
