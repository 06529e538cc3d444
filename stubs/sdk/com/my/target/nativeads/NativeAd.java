// Stand-in for the myTarget SDK (not served by any registry here): only the members the app calls.
package com.my.target.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.banners.NativePromoBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Native ad for a slot id. load() with a slot id above 0 delivers a NativePromoBanner (onLoad),
 * otherwise onNoAd; results are posted to the main looper. registerView reports onShow (once per
 * ad) and makes the clickable views report onClick; unregisterView undoes the click handling.
 */
public class NativeAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int slotId;
    private NativeAdListener listener;
    private NativePromoBanner banner;
    private final List<View> registeredViews = new ArrayList<>();
    private boolean shownReported;

    /**
     * The context is ignored here, while the SDK uses it to load and show the ad.
     */
    public NativeAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        // The result depends only on the slot id and no request is made: any slot above 0 loads
        // and any other gets onNoAd. The myTarget SDK instead asks its ad server, so any slot may
        // get no ad.
        mainHandler.post(() -> {
            if (slotId <= 0) {
                NativeAdListener l = listener;
                if (l != null) {
                    l.onNoAd(noAd("No ad for slot " + slotId), this);
                }
                return;
            }
            banner = new NativePromoBanner(slotId);
            NativeAdListener l = listener;
            if (l != null) {
                l.onLoad(banner, this);
            }
        });
    }

    public NativePromoBanner getBanner() {
        return banner;
    }

    public void registerView(View adView, List<View> clickableViews) {
        unregisterView();
        View.OnClickListener onClick = v -> {
            NativeAdListener l = listener;
            if (l != null) {
                l.onClick(this);
            }
        };
        if (clickableViews != null) {
            for (View view : clickableViews) {
                if (view != null) {
                    view.setOnClickListener(onClick);
                    registeredViews.add(view);
                }
            }
        }
        if (!shownReported) {
            shownReported = true;
            mainHandler.post(() -> {
                NativeAdListener l = listener;
                if (l != null) {
                    l.onShow(this);
                }
            });
        }
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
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

    public interface NativeAdListener {
        void onLoad(NativePromoBanner nativePromoBanner, NativeAd nativeAd);

        void onNoAd(IAdLoadingError iAdLoadingError, NativeAd nativeAd);

        void onShow(NativeAd nativeAd);

        void onClick(NativeAd nativeAd);

        void onVideoPlay(NativeAd nativeAd);

        void onVideoPause(NativeAd nativeAd);

        void onVideoComplete(NativeAd nativeAd);
    }
}
