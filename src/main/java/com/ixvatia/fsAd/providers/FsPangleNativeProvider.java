/*
 * Loads a Pangle native ad and hands it to the activity for rendering instead of showing it
 * itself. load marks LOADING and posts the SDK request to the main thread. A successful callback
 * marks LOADED and keeps the ad, which the activity can read through getNativeAd. present acts
 * only from LOADED: it marks OPENING and calls presentNativeAd with this provider.
 */
package com.ixvatia.fsAd.providers;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;

public class FsPangleNativeProvider extends FsAdProvider {
    /**
     * Null until the first successful load; getNativeAd returns it as is.
     */
    private PAGNativeAd pagNativeAd;

    public FsPangleNativeProvider(FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
    }

    public PAGNativeAd getNativeAd() {
        return pagNativeAd;
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);

        new Handler(Looper.getMainLooper()).post(() -> {
            PAGNativeRequest request = new PAGNativeRequest();

            PAGNativeAd.loadAd(getUnit().getBlockId(), request, new PAGNativeAdLoadListener() {
                @Override
                public void onError(int code, String message) {
                    // The error details are dropped; only FAILED is reported.
                    setStatus(ProviderStatus.FAILED);
                }

                @Override
                public void onAdLoaded(PAGNativeAd pagNativeAd) {
                    setStatus(ProviderStatus.LOADED);
                    FsPangleNativeProvider.this.pagNativeAd = pagNativeAd;
                }
            });
        });
    }

    @Override
    public void present(FsAdActivity activity) {
        // The guard also blocks a repeated present, since the first call moves the status to
        // OPENING.
        if (getStatus() != ProviderStatus.LOADED) return;

        setStatus(ProviderStatus.OPENING);

        // Passes this provider so the activity can fetch the loaded ad through getNativeAd.
        activity.presentNativeAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.PangleNative;
    }
}
