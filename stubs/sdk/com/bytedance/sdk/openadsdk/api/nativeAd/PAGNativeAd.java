// Stand-in for the Pangle SDK (not served by any registry here): only the members the app calls.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A native ad. Loading posts the result to the main looper: an ad for a non-empty slot id,
 * an error for an empty one. Registering views reports the ad as shown; a click on a click or
 * creative view reports a click; a click on the dislike view reports the ad as dismissed.
 */
public class PAGNativeAd {

    private static final int ERROR_NO_SLOT_ID = 40000;

    private final PAGNativeAdData data;

    PAGNativeAd(String slotId) {
        this.data = new PAGNativeAdData(slotId);
    }

    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(slotId)) {
                listener.onError(ERROR_NO_SLOT_ID, "empty slot id");
            } else {
                listener.onAdLoaded(new PAGNativeAd(slotId));
            }
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    /** There is no privacy page to open without a network: does nothing. */
    public void showPrivacyActivity() {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, PAGNativeAdInteractionListener listener) {
        View.OnClickListener click = v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        };
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) {
                    view.setOnClickListener(click);
                }
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                if (view != null) {
                    view.setOnClickListener(click);
                }
            }
        }
        if (dislikeView != null) {
            dislikeView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdDismissed();
                }
            });
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdShowed();
            }
        });
    }
}
