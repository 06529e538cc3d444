/*
 * Loads and presents a Facebook native ad for one ad place, reporting progress through the
 * inherited status. load creates the NativeAd for the unit's block id with this provider as its
 * listener, and the SDK callbacks move the status to LOADED, FAILED or CLICKED. present hands a
 * loaded ad to the activity's native ad screen, and onDestroy releases the ad and clears the
 * reference.
 */
package com.ixvatia.fsAd.providers;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;

public class FsFacebookNativeProvider extends FsAdProvider implements NativeAdListener {
    private Context mContext;
    private NativeAd nativeAd;

    public FsFacebookNativeProvider(FsAd ad, Context context, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        mContext = context;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);

        // Any throwable from creating the ad or starting the load, not only exceptions, becomes a
        // FAILED status with code -1 instead of propagating.
        try {
            nativeAd = new NativeAd(mContext, getUnit().getBlockId());
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(this).build());
        } catch (Throwable e) {
            setStatus(ProviderStatus.FAILED, -1, e.getMessage());
        }
    }

    @Override
    public void present(FsAdActivity activity) {
        // Presenting is ignored unless the ad finished loading and has not been destroyed.
        if (getStatus() != ProviderStatus.LOADED || nativeAd == null) return;

        setStatus(ProviderStatus.OPENING);

        activity.presentNativeAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.FacebookNative;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        getAd().writeLog(String.format("%s FB Native onError", getPlace().getId()), String.format("Error: %s %s", adError.getErrorCode(), adError.getErrorMessage()), getPlace());
        setStatus(ProviderStatus.FAILED, adError.getErrorCode(), adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // an answer to an earlier load (or after destroy) is not this provider's ad
        if (nativeAd == null || ad != nativeAd) return;
        // An ad that arrives already invalidated is reported as failed, so it never reaches
        // present.
        if (nativeAd.isAdInvalidated()) {
            setStatus(ProviderStatus.FAILED, -1, "Ad invalidated");
            return;
        }
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdClicked(Ad ad) {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onDestroy() {
        // Afterwards nativeAd is null, so onAdLoaded ignores late answers and present does
        // nothing.
        super.onDestroy();

        if (nativeAd != null) {
            nativeAd.unregisterView();
            nativeAd.destroy();
        }
        nativeAd = null;
    }
}
