/*
 * Loads a myTarget native ad and hands it to the activity's native-ad presentation once it is
 * ready, translating the SDK's listener callbacks into provider status changes. The constructor
 * creates the ad and registers this object as its listener. load() issues the request, and onLoad
 * or onNoAd sets LOADED or FAILED. present() acts only after LOADED. Clicks and finished videos
 * set CLICKED and REWARDED, and onDestroy unregisters the ad's view and clears the field.
 */
package com.ixvatia.fsAd.providers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;
import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

public class FsMyTargetNativeProvider extends FsAdProvider implements NativeAd.NativeAdListener {

    /**
     * Non-null from construction until onDestroy.
     */
    private NativeAd mMyTargetAd;

    /**
     * Returns null after onDestroy.
     */
    public NativeAd getMyTargetAd() {
        return mMyTargetAd;
    }

    public FsMyTargetNativeProvider(@NonNull FsAd ad, @NonNull Context context, @NonNull FsAdPlace place, @NonNull FsAdUnit unit) {
        super(ad, place, unit);

        // The block id string is parsed to an int, so a non-numeric id throws
        // NumberFormatException before the listener is set.
        mMyTargetAd = new NativeAd(Integer.valueOf(unit.getBlockId()), context);
        mMyTargetAd.setListener(this);
    }

    @Override
    public void load() {
        mMyTargetAd.load();
        // The outcome of the load arrives later through onLoad or onNoAd, which overwrite LOADING.
        setStatus(ProviderStatus.LOADING);
    }

    @Override
    public void present(@NonNull FsAdActivity activity) {
        // Skips the call unless a load has completed, so presenting twice or before loading does
        // nothing.
        if (getStatus() != ProviderStatus.LOADED)
            return;

        setStatus(ProviderStatus.OPENING);
        // Unlike the feed-card variant, this uses the activity's native-ad path. The status is
        // already OPENING when the activity receives this provider.
        activity.presentNativeAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MyTargetNative;
    }

    @Override
    public void onLoad(@NonNull NativePromoBanner nativePromoBanner, @NonNull NativeAd nativeAd) {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onNoAd(@NonNull IAdLoadingError iAdLoadingError, @NonNull NativeAd nativeAd) {
        getAd().writeLog(String.format("%s MT Native onNoAd", getPlace().getId()), String.format("Error: %s", iAdLoadingError.getMessage()), getPlace());
        // Logs the message with the place id as a prefix, then records FAILED with code -1 and the
        // same message.
        setStatus(ProviderStatus.FAILED, -1, iAdLoadingError.getMessage());
    }

    @Override
    public void onShow(@NonNull NativeAd nativeAd) {
    }

    @Override
    public void onClick(@NonNull NativeAd nativeAd) {
        // Only clicks and completed videos change the status. Show, play and pause callbacks leave
        // it as it is.
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onVideoComplete(@NonNull NativeAd nativeAd) {
        setStatus(ProviderStatus.REWARDED);
    }

    @Override
    public void onVideoPlay(@NonNull NativeAd nativeAd) {

    }

    @Override
    public void onVideoPause(@NonNull NativeAd nativeAd) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the ad from its registered view before the reference is dropped.
        mMyTargetAd.unregisterView();
        mMyTargetAd = null;
    }
}
