/*
 * Loads a Pangle native ad and passes it to the activity's feed-ad presentation, which can read
 * the ad through getNativeAd. load() marks LOADING and posts the SDK request to the main thread.
 * The listener stores the ad with LOADED or sets FAILED. present() acts only after LOADED, marks
 * OPENING and hands over this provider.
 */
package com.ixvatia.fsAd.providers;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;

public class FsPangleIntNatProvider extends FsAdProvider {

    private PAGNativeAd pagNativeAd;

    /**
     * Returns null until a load has succeeded.
     */
    public PAGNativeAd getNativeAd() {
        return pagNativeAd;
    }

    public FsPangleIntNatProvider(@NonNull FsAd ad, @NonNull FsAdPlace place, @NonNull FsAdUnit unit) {
        super(ad, place, unit);
    }

    @Override
    public void load() {
        // The status is LOADING before the posted request runs, and the listener replaces it
        // later.
        setStatus(ProviderStatus.LOADING);

        new Handler(Looper.getMainLooper()).post(() -> {
            PAGNativeRequest request = new PAGNativeRequest();
            PAGNativeAd.loadAd(getUnit().getBlockId(), request, new PAGNativeAdLoadListener() {
                @Override
                public void onError(int code, String message) {
                    // The error code and message are dropped, and only FAILED is recorded.
                    setStatus(ProviderStatus.FAILED);
                }

                @Override
                public void onAdLoaded(PAGNativeAd pagNativeAd) {
                    setStatus(ProviderStatus.LOADED);
                    // The stored ad is what getNativeAd returns to the activity that draws the
                    // card.
                    FsPangleIntNatProvider.this.pagNativeAd = pagNativeAd;
                }
            });
        });
    }

    @Override
    public void present(@NonNull FsAdActivity activity) {
        // Ignores the call unless the last load succeeded.
        if (getStatus() != ProviderStatus.LOADED)
            return;

        setStatus(ProviderStatus.OPENING);
        // The activity receives this provider already marked OPENING and takes the ad from
        // getNativeAd.
        activity.presentFeedAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.PangleNativeCard;
    }
}
