// Stand-in for the Bigo Ads SDK (not served by any registry here): only the members the app calls.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * A native ad whose texts are derived from its slot id and whose media is blank (no video).
 * Registering views reports an impression; a click on a clickable view reports a click.
 * Nothing is reported once the ad is destroyed.
 */
public class NativeAd {

    private final String slotId;
    private AdInteractionListener listener;
    private boolean destroyed;

    NativeAd(String slotId) {
        this.slotId = slotId;
    }

    public String getTitle() {
        return "Ad " + slotId;
    }

    public String getDescription() {
        return "Description of ad " + slotId;
    }

    public String getCallToAction() {
        return "Open " + slotId;
    }

    public String getAdvertiser() {
        return "Advertiser of " + slotId;
    }

    /** No warning text. */
    public String getWarning() {
        return "";
    }

    /** No video, so no controller. */
    public VideoController getVideoController() {
        return null;
    }

    public boolean isExpired() {
        return false;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void registerViewForInteraction(ViewGroup adView, MediaView mediaView, ImageView iconView,
                                           AdOptionsView optionsView, List<View> clickableViews) {
        if (destroyed) {
            return;
        }
        if (clickableViews != null) {
            for (View view : clickableViews) {
                if (view != null) {
                    view.setOnClickListener(v -> {
                        if (!destroyed && listener != null) {
                            listener.onAdClicked();
                        }
                    });
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdImpression();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
