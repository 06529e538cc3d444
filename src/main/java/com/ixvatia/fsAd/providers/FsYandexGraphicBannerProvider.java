/*
 * Loads a Yandex sticky banner view, sized to the place's screen width, and inserts it into
 * MainActivity's inline ad view. The BannerAdView is built once in the constructor with this
 * object as its event listener. load only marks LOADING and requests an ad; onAdLoaded or
 * onAdFailedToLoad records the outcome. present acts only from LOADED: it marks DISPLAY_FAILED for
 * activities other than MainActivity, otherwise it posts the insertion to the main thread and
 * moves the status through OPENED to CLOSED. onDestroy destroys the view.
 */
package com.ixvatia.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixvatia.activity.MainActivity;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class FsYandexGraphicBannerProvider extends FsAdProvider implements BannerAdEventListener {
    private BannerAdView adView;

    public FsYandexGraphicBannerProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        adView = new BannerAdView(context);

        adView.setAdUnitId(unit.getBlockId());
        // Only the width is given, taken from the place; stickySize derives the banner height for
        // that width.
        adView.setAdSize(BannerAdSize.stickySize(context, place.getScreenWidth()));
        adView.setBannerAdEventListener(this);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        // Each load sends a fresh request with no extra options to the same view.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED) {
            return;
        }
        setStatus(ProviderStatus.OPENING);
        if (!(activity instanceof MainActivity)) {
            setStatus(ProviderStatus.DISPLAY_FAILED);
            return;
        }

        try {
            // Only the posting is inside try; an exception thrown later by the posted task is not
            // caught here. If posting itself throws, OPENED is skipped but CLOSED is still set.
            new Handler(Looper.getMainLooper()).post(
                    () -> {
                        MainActivity mainActivity = (MainActivity) activity;
                        mainActivity.mInlineAdView.insertGraphicBanner(adView, this);
                    });
            setStatus(ProviderStatus.OPENED);
        } catch (Throwable throwable) {
        }
        // Reached on every path past the MainActivity check, before the posted insertion is known
        // to have run.
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexGraphicBanner;
    }

    @Override
    public void onAdClicked() {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onLeftApplication() {
        // Here leaving the app counts as CLOSED, whereas the native banner provider maps it to
        // CLICKED.
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public void onReturnedToApplication() {

    }

    @Override
    public void onImpression(ImpressionData impressionData) {

    }

    @Override
    public void onAdLoaded() {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check lets onDestroy run twice without error; the view is destroyed before its
        // reference is dropped.
        if (adView != null) adView.destroy();
        adView = null;
    }
}
