/*
 * Wraps a Yandex Mobile Ads native loader as an FsAdProvider. The constructor builds the request
 * for the unit's block id and registers itself as the load listener. load() starts the request and
 * marks the provider LOADING, and the loader's callbacks then store the ad and move it to LOADED
 * or FAILED. present() goes on only from LOADED with an ad held: it moves to OPENING and passes
 * itself to the activity, which reads the ad through getNativeContentAd. onDestroy clears the
 * loader, ad and request, so load must not be called after it.
 */
package com.ixvatia.fsAd.providers;

import android.content.Context;

import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdImageLoadingListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import java.util.HashMap;

/**
 * Native ad provider that uses Yandex Mobile Ads to perform requests.
 */
public class FsYandexNativeProvider extends FsAdProvider implements NativeAdLoadListener, NativeAdImageLoadingListener {

    private NativeAdLoader mNativeAdLoader;
    private NativeAdRequestConfiguration adLoaderConfiguration;

    private NativeAd mNativeAd;

    public FsYandexNativeProvider(FsAd fsAd, Context context, FsAdPlace place, FsAdUnit unit) {
        super(fsAd, place, unit);
        String adUnitId = getUnit().getBlockId();
        // The request carries one extra feedback_image parameter, set once here and reused by
        // every load.
        HashMap<String, String> parameters = new HashMap<String, String>() {{
            put("feedback_image", "feedback_light_dots");
        }};
        adLoaderConfiguration =  new NativeAdRequestConfiguration.Builder(adUnitId)
                .setParameters(parameters)
                .build();
        mNativeAdLoader = new NativeAdLoader(context);
        mNativeAdLoader.setNativeAdLoadListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mNativeAdLoader = null;
        mNativeAd = null;
        adLoaderConfiguration = null;
    }

    @Override
    public void load() {
        mNativeAdLoader.loadAd(adLoaderConfiguration);
        setStatus(ProviderStatus.LOADING);
    }

    @Override
    public void present(FsAdActivity activity) {
        // Returns silently unless a load has delivered an ad. A second present while OPENING is
        // ignored because the status is no longer LOADED.
        if (getStatus() != ProviderStatus.LOADED || mNativeAd == null) {
            return;
        }
        setStatus(ProviderStatus.OPENING);
        activity.presentNativeAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexNative;
    }

    public NativeAd getNativeContentAd() {
        return mNativeAd;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        mNativeAd = nativeAd;
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // Logs the place id with the SDK's error code and description, then passes the same code
        // and description into the FAILED status.
        getAd().writeLog(
                String.format("%s Yandex Native onAdFailedToLoad", getPlace().getId()),
                String.format("Error: %s %s", adRequestError.getCode(), adRequestError.getDescription()),
                getPlace()
        );
        setStatus(ProviderStatus.FAILED, adRequestError.getCode(), adRequestError.getDescription());
    }

    @Override
    public void onFinishLoadingImages() {

    }
}
