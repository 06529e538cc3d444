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
 * Yandex native ad presented as a feed card by the activity. This class listens for load results
 * only.
 */
public class FsYandexIntNatProvider extends FsAdProvider implements NativeAdLoadListener, NativeAdImageLoadingListener {
    private NativeAdLoader mNativeAdLoader;
    private NativeAdRequestConfiguration adLoaderConfiguration;
    private NativeAd mNativeAd;

    public FsYandexIntNatProvider(FsAd ad,
                                  Context context,
                                  FsAdPlace adPlace,
                                  FsAdUnit adUnit) {
        super(ad, adPlace, adUnit);

        String blockId = getUnit().getBlockId();
        // Requests the feedback_light_dots variant, whereas the inline native banner requests
        // feedback_dark_dots.
        HashMap<String, String> parameters = new HashMap<String, String>(){{
            put("feedback_image", "feedback_light_dots");
        }};
        adLoaderConfiguration = new NativeAdRequestConfiguration.Builder(blockId)
                .setParameters(parameters)
                .build();

        mNativeAdLoader = new NativeAdLoader(context);
        mNativeAdLoader.setNativeAdLoadListener(this);
    }

    @Override
    public void load() {
        mNativeAdLoader.loadAd(adLoaderConfiguration);
        setStatus(ProviderStatus.LOADING);
    }

    @Override
    public void present(FsAdActivity activity) {
        // Requires LOADED status and a stored ad. Either check failing returns with no status
        // change.
        if (getStatus() != ProviderStatus.LOADED) return;
        if (mNativeAd == null) return;

        setStatus(ProviderStatus.OPENING);

        // The activity renders the card and reads the ad through getNativeContentAd().
        activity.presentFeedAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexNativeCard;
    }

    public NativeAd getNativeContentAd() {
        return mNativeAd;
    }

    @Override
    public void onFinishLoadingImages() {

    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        mNativeAd = nativeAd;
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // The place id, SDK error code and description are written to the ad log before FAILED is
        // reported.
        getAd().writeLog(String.format("%s Yandex Native onAdFailedToLoad", getPlace().getId()),
                String.format("Error: %s %s", adRequestError.getCode(), adRequestError.getDescription()),
                getPlace());
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the loader, ad and configuration references. load() must not be called after this,
        // since mNativeAdLoader is null.
        mNativeAdLoader = null;
        mNativeAd = null;
        adLoaderConfiguration = null;
    }
}
