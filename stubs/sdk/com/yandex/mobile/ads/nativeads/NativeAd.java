// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here): only the members the app calls.
package com.yandex.mobile.ads.nativeads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mobile.ads.common.ImpressionData;

/**
 * A loaded native ad. Texts derive from the ad unit id; icon, favicon and media stay blank.
 * bindNativeAd fills the bound views, makes the asset views report onAdClicked when clicked and
 * reports the impression (once per ad, posted to the main looper).
 */
public class NativeAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private NativeAdEventListener listener;
    private boolean impressionReported;

    NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The stand-in's ads are app-install or image ads when their unit id says so, else content ads. */
    public NativeAdType getAdType() {
        return adUnitId.contains("app") ? NativeAdType.APP_INSTALL
                : adUnitId.contains("image") ? NativeAdType.IMAGE : NativeAdType.CONTENT;
    }

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        this.listener = listener;
    }

    public void bindNativeAd(NativeAdViewBinder binder) {
        setText(binder.titleView, "Ad " + adUnitId);
        setText(binder.bodyView, "Advertisement text for " + adUnitId);
        setText(binder.callToActionView, "Open");
        setText(binder.domainView, adUnitId.toLowerCase(java.util.Locale.ROOT) + ".example");
        setText(binder.sponsoredView, "Advertising");
        setText(binder.ageView, "18+");
        setText(binder.warningView, "");
        setText(binder.reviewCountView, "0");
        if (binder.ratingView instanceof Rating) {
            ((Rating) binder.ratingView).setRating(0f);
        }
        clearImage(binder.iconView);
        clearImage(binder.faviconView);

        View[] clickable = {
                binder.titleView, binder.bodyView, binder.callToActionView, binder.domainView,
                binder.iconView, binder.faviconView, binder.mediaView, binder.ratingView,
                binder.reviewCountView
        };
        View.OnClickListener onClick = v -> {
            NativeAdEventListener l = listener;
            if (l != null) {
                l.onAdClicked();
            }
        };
        for (View view : clickable) {
            if (view != null) {
                view.setOnClickListener(onClick);
            }
        }

        if (!impressionReported) {
            impressionReported = true;
            mainHandler.post(() -> {
                NativeAdEventListener l = listener;
                if (l != null) {
                    l.onImpression(new ImpressionData("{\"adUnitId\":\"" + adUnitId + "\"}"));
                }
            });
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    private static void clearImage(ImageView view) {
        if (view != null) {
            view.setImageDrawable(null);
        }
    }
}
