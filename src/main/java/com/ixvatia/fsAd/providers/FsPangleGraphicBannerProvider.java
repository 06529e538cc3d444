/*
 * Loads a Pangle banner ad sized to the place's screen width and inline height, and inserts the
 * SDK's ready-made banner view into MainActivity's inline ad view. load() marks LOADING and posts
 * the request to the main thread, and the load listener stores the ad with LOADED or marks FAILED.
 * present() checks for LOADED and rejects other activity types with DISPLAY_FAILED. It queues the
 * insertion on the main thread and then sets OPENED and CLOSED within the same call.
 */
package com.ixvatia.fsAd.providers;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;

public class FsPangleGraphicBannerProvider extends FsAdProvider {

    /**
     * Null until onAdLoaded. present() reads it only after the LOADED check.
     */
    private PAGBannerAd pagBannerAd;

    public FsPangleGraphicBannerProvider(@NonNull FsAd ad, @NonNull FsAdPlace place, @NonNull FsAdUnit unit) {
        super(ad, place, unit);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);

        new Handler(Looper.getMainLooper()).post(() -> {
            // The width comes from the place's screen width and the height from its inline height,
            // so the banner fits the inline slot.
            PAGBannerSize pagBannerSize = new PAGBannerSize(getPlace().getScreenWidth(), getPlace().getInlineHeight());
            PAGBannerRequest request = new PAGBannerRequest(pagBannerSize);
            PAGBannerAd.loadAd(getUnit().getBlockId(), request, new PAGBannerAdLoadListener() {
                @Override
                public void onError(int code, String message) {
                    // Keeps only the FAILED status, without the code or message.
                    setStatus(ProviderStatus.FAILED);
                }

                @Override
                public void onAdLoaded(PAGBannerAd pagBannerAd) {
                    setStatus(ProviderStatus.LOADED);
                    FsPangleGraphicBannerProvider.this.pagBannerAd = pagBannerAd;
                }
            });
        });
    }

    @Override
    public void present(@NonNull FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED)
            return;

        setStatus(ProviderStatus.OPENING);
        // Unlike the native inline banner, a non-MainActivity host ends in DISPLAY_FAILED instead
        // of staying OPENING.
        if (!(activity instanceof MainActivity)) {
            setStatus(ProviderStatus.DISPLAY_FAILED);
            return;
        }

        // The try covers only creating the handler and posting the task. The lambda body runs
        // later on the main thread, outside this try.
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                MainActivity rootActivity = (MainActivity) activity;
                rootActivity.mInlineAdView.insertGraphicBanner(pagBannerAd.getBannerView(), this);
            });
            setStatus(ProviderStatus.OPENED);
        } catch (final Throwable ignored) {
        }
        // Runs after the try in every case, so the status always ends at CLOSED when this point is
        // reached.
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public ProviderType getType() {
        // Reports the same provider type as the native inline banner.
        return ProviderType.PangleBanner;
    }
}
