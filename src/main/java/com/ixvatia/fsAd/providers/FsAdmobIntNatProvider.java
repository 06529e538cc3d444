/*
 * Loads one AdMob native ad for a place and hands it to the activity's feed-ad presenter. The
 * constructor posts the creation of the AdLoader to the main looper. That loader stores the
 * delivered ad, registers this provider for paid events and records the mediation network, and its
 * AdListener turns SDK events into provider statuses. load() posts the request to the same looper,
 * present() proceeds only from LOADED, and onDestroy() releases the ad and the loader.
 */
package com.ixvatia.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdUnit;

public class FsAdmobIntNatProvider extends FsAdmobCommonProvider {
    /**
     * Set by the native-ad callback when the SDK delivers an ad and null until then; getNativeAd
     * returns it so the presenter can render it.
     */
    private NativeAd nativeAd;
    private AdLoader adLoader;

    public FsAdmobIntNatProvider(FsAd ad , Context context, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        super.format = "native";

        // Runnables posted to the main looper without delay run in queue order, so the loader
        // built here exists before any loadAd that load() posts after construction.
        new Handler(Looper.getMainLooper()).post(()-> {
            adLoader = new AdLoader.Builder(context, unit.getBlockId()).
                    forNativeAd(nativeAd -> {
                        this.nativeAd = nativeAd;
                        nativeAd.setOnPaidEventListener(this);
                        // Both the response info and its adapter class name may be null, and in
                        // that case mNetwork keeps whatever value it had before.
                        if (nativeAd.getResponseInfo() != null && nativeAd.getResponseInfo().getMediationAdapterClassName() != null) {
                            mNetwork = getNetworkName(nativeAd.getResponseInfo().getMediationAdapterClassName());
                        }
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            setStatus(ProviderStatus.CLOSED);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // The place id and the full error text are logged before the status
                            // becomes FAILED, so the failure reason is kept.
                            ad.writeLog(String.format("%s AdMob Native onAdFailedToLoad", place.getId()),  String.format("Error Code: %s", loadAdError.toString()), getPlace());
                            setStatus(ProviderStatus.FAILED);
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            setStatus(ProviderStatus.OPENED);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            setStatus(ProviderStatus.LOADED);
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            setStatus(ProviderStatus.CLICKED);
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                            setStatus(ProviderStatus.REWARDED);
                        }
                    }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        });
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public void load() {
        // The request passes the place's content-mapping URLs as neighboring content; onDestroy
        // nulls adLoader, so load must not be called after destruction.
        new Handler(Looper.getMainLooper()).post(() -> adLoader.loadAd(new AdRequest.Builder().setNeighboringContentUrls(getPlace().getContentMappingUrls()).build()));
    }

    @Override
    public void present(FsAdActivity activity) {
        // Any other status, such as OPENING or FAILED, makes this a no-op, so a repeated call
        // after the first presentation does nothing.
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        // Rendering goes through the activity's feed-ad path, which gets the ad back from this
        // provider through getNativeAd.
        activity.presentFeedAd(getPlace(), getUnit(), this);
    }

    @Override
    public ProviderType getType() {
        return ProviderType.AdmobNativeCard;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // nativeAd stays null when loading failed
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        adLoader = null;
    }
}
