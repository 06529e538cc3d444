/*
 * Loads and shows a Pangle interstitial ad for one ad unit, reporting each stage through setStatus
 * on the FsAdProvider base. load marks LOADING and posts the SDK request to the main thread. On
 * success the load listener stores the ad and attaches an interaction listener that maps showed,
 * clicked and dismissed to OPENED, CLICKED and CLOSED, and only then marks LOADED. present shows
 * the stored ad, or logs an analytics event and marks FAILED when nothing was loaded.
 */
package com.ixvatia.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.ixvatia.App;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;
import com.ixvatia.managers.AnalyticsManager;

import javax.inject.Inject;

public class FsPangleInterstitialProvider extends FsAdProvider {
    /**
     * Null until onAdLoaded receives a non-null ad; present reads it, and each successful load
     * replaces it.
     */
    private PAGInterstitialAd pagInterstitialAd;
    @Inject
    AnalyticsManager mAnalyticsManager;

    public FsPangleInterstitialProvider(FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        // Fills the @Inject field mAnalyticsManager through the app component; both failure
        // branches use that field, so it must be set before load or present run.
        App.getAppComponent().inject(this);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        // LOADING is visible to callers at once, while the SDK request itself runs later on the
        // main thread, whichever thread called load.
        new Handler(Looper.getMainLooper()).post(() -> {
            PAGInterstitialRequest request = new PAGInterstitialRequest();
            PAGInterstitialAd.loadAd(getUnit().getBlockId(), request, new PAGInterstitialAdLoadListener() {
                @Override
                public void onError(int code, String message) {
                    // The error code and message are dropped; only the FAILED status reaches the
                    // base class.
                    setStatus(ProviderStatus.FAILED);
                }

                @Override
                public void onAdLoaded(PAGInterstitialAd ad) {
                    if (ad != null) {
                        pagInterstitialAd = ad;

                        // The listener is attached before LOADED is set, so it is in place before
                        // anything can present this ad.
                        pagInterstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                            @Override
                            public void onAdShowed() {
                                setStatus(ProviderStatus.OPENED);
                            }

                            @Override
                            public void onAdClicked() {
                                setStatus(ProviderStatus.CLICKED);
                            }

                            @Override
                            public void onAdDismissed() {
                                setStatus(ProviderStatus.CLOSED);
                            }
                        });

                        setStatus(ProviderStatus.LOADED);
                    } else {
                        // A successful callback with a null ad is treated as a load failure and
                        // gets its own analytics event, sent with no parameters.
                        mAnalyticsManager.firebaseEvent("ads_pangle_int_load_failed", null);
                        setStatus(ProviderStatus.FAILED);
                    }
                }
            });
        });
    }

    @Override
    public void present(FsAdActivity activity) {
        if (pagInterstitialAd != null) {
            // OPENING is set before show; OPENED arrives only when the SDK calls onAdShowed.
            setStatus(ProviderStatus.OPENING);

            // The cast requires the FsAdActivity to be an Activity subclass; otherwise it throws
            // ClassCastException.
            pagInterstitialAd.show((Activity) activity);
        } else {
            mAnalyticsManager.firebaseEvent("ads_pangle_int_present_failed", null);
            setStatus(ProviderStatus.FAILED);
        }
    }

    @Override
    public ProviderType getType() {
        return ProviderType.PangleInterstitial;
    }
}
