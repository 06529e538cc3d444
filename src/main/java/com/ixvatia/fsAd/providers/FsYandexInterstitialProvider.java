/*
 * Loads a Yandex interstitial for one unit and shows it full-screen. The constructor creates the
 * loader with this object as its load listener; load builds a request configuration from the
 * unit's block id and starts it. onAdLoaded keeps the ad, registers this object for its show
 * events and marks LOADED. present acts only from LOADED: it marks OPENING and shows the ad, and
 * the event callbacks then set OPENED, CLICKED, CLOSED or FAILED. Load failures are also written
 * to the ad log with the error code and description.
 */
package com.ixvatia.fsAd.providers;

import android.app.Activity;
import android.content.Context;

import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public class FsYandexInterstitialProvider extends FsAdProvider implements InterstitialAdLoadListener, InterstitialAdEventListener {
    private InterstitialAdLoader mYandexInterstitialAdLoader;
    /**
     * Set only by onAdLoaded, so a LOADED status means it is non-null when present uses it.
     */
    private InterstitialAd yandexInterstitialAd;

    public FsYandexInterstitialProvider(FsAd ad,
                                        Context context,
                                        FsAdPlace place,
                                        FsAdUnit unit) {
        super(ad, place, unit);

        mYandexInterstitialAdLoader = new InterstitialAdLoader(context);
        mYandexInterstitialAdLoader.setAdLoadListener(this);
    }

    @Override
    public void load() {
        AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration
                .Builder(getUnit().getBlockId())
                .build();
        // Unlike the other providers, this one sets LOADING after loadAd has been called, not
        // before.
        mYandexInterstitialAdLoader.loadAd(adRequestConfiguration);
        setStatus(ProviderStatus.LOADING);
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED) {
            return;
        }

        setStatus(ProviderStatus.OPENING);

        // The cast requires the activity to be an Activity subclass; OPENED follows only when
        // onAdShown fires.
        yandexInterstitialAd.show((Activity) activity);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexInterstitial;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        yandexInterstitialAd = interstitialAd;
        // The event listener is registered before LOADED is set, so show events reach this object
        // from the first present.
        yandexInterstitialAd.setAdEventListener(this);
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // The log title carries the place id, for example "<id> Yandex
        // onInterstitialFailedToLoad", and the body carries the error code and description.
        getAd().writeLog(String.format("%s Yandex onInterstitialFailedToLoad", getPlace().getId()),
                String.format("Error: %s %s", adRequestError.getCode(), adRequestError.getDescription()),
                getPlace());
        // Uses the three-argument setStatus so the error code and description travel with FAILED.
        setStatus(ProviderStatus.FAILED, adRequestError.getCode(), adRequestError.getDescription());
    }

    @Override
    public void onAdShown() {
        setStatus(ProviderStatus.OPENED);
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        // A show failure reports FAILED without the error details that a load failure passes.
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onAdDismissed() {
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public void onAdClicked() {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onAdImpression(ImpressionData impressionData) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only the loader reference is released; the loaded ad field is left as it is.
        mYandexInterstitialAdLoader = null;
    }
}
