/*
 * Loads and shows an AdMob interstitial for a place. load() posts InterstitialAd.load to the main
 * looper using the stored context. On success it keeps the ad, attaches an AdmobAdsCallback and
 * this provider as the paid-event listener, records the mediation network and sets LOADED; a load
 * error sets FAILED. present() moves LOADED to OPENING and shows the ad on the main thread, and
 * AdmobAdsCallback then reports the display lifecycle as statuses.
 */
package com.ixvatia.fsAd.providers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdUnit;

public class FsAdmobInterstitialProvider extends FsAdmobCommonProvider {

    /**
     * The context is kept because the ad is requested later in load(), not during construction.
     */
    private Context mContext;
    private InterstitialAd mInterstitialAd;

    public FsAdmobInterstitialProvider(FsAd ad, Context context, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        super.format = "interstitial";
        mContext = context;
    }

    @Override
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The request carries the place's content-mapping URLs as neighboring content, as
                // the native providers' requests do.
                InterstitialAd.load(mContext, getUnit().getBlockId(), new AdRequest.Builder().setNeighboringContentUrls(getPlace().getContentMappingUrls()).build(),
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                super.onAdLoaded(interstitialAd);
                                mInterstitialAd = interstitialAd;
                                mInterstitialAd.setFullScreenContentCallback(new AdmobAdsCallback());
                                mInterstitialAd.setOnPaidEventListener(FsAdmobInterstitialProvider.this);

                                // mNetwork is updated only when both the response info and its
                                // adapter class name are present.
                                if (mInterstitialAd.getResponseInfo() != null && mInterstitialAd.getResponseInfo().getMediationAdapterClassName() != null) {
                                    mNetwork = getNetworkName(mInterstitialAd.getResponseInfo().getMediationAdapterClassName());
                                }

                                // LOADED is set only after the callback and the paid listener are
                                // attached, so present can show the ad at once.
                                setStatus(ProviderStatus.LOADED);
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                setStatus(ProviderStatus.FAILED);
                            }
                        });
            }
        });
    }

    @Override
    public void present(FsAdActivity activity) {
        // Only a LOADED provider can present. Switching to OPENING before posting makes a second
        // call return early instead of showing the ad twice.
        if (getStatus() != ProviderStatus.LOADED) return;

        setStatus(ProviderStatus.OPENING);

        new Handler(Looper.getMainLooper()).post(()-> {
            // The FsAdActivity passed in must be an Activity, or this cast throws
            // ClassCastException inside the posted runnable.
            mInterstitialAd.show((Activity) activity);
        });
    }

    @Override
    public ProviderType getType() {
        return ProviderType.AdmobInterstitial;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the loaded ad; a new load() assigns a fresh one and sets LOADED again.
        mInterstitialAd = null;
    }

    /**
     * Maps full-screen callbacks to statuses: shown becomes OPENED, dismissed becomes CLOSED, a
     * show error becomes DISPLAY_FAILED and a click becomes CLICKED.
     */
    class AdmobAdsCallback extends FullScreenContentCallback {

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            setStatus(ProviderStatus.CLOSED);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            setStatus(ProviderStatus.DISPLAY_FAILED);
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            setStatus(ProviderStatus.REWARDED);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            setStatus(ProviderStatus.OPENED);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            setStatus(ProviderStatus.CLICKED);
        }
    }
}
