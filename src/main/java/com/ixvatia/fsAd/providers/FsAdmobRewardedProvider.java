/*
 * Loads and shows an AdMob rewarded video using an Activity given at construction. The constructor
 * clears the inherited reward flags. load() posts RewardedAd.load to the main looper; on success
 * it stores the ad, registers paid-event handling and a FullscreenRewardedCallback, then sets
 * LOADED. present() shows the ad with a reward listener that sets both flags and REWARDED. The
 * callback maps click, show, show failure and dismissal to statuses and drops the ad on dismissal.
 */
package com.ixvatia.fsAd.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdUnit;

public class FsAdmobRewardedProvider extends FsAdmobCommonProvider {
    private RewardedAd rewardedAd;
    /**
     * This Activity is used both to load and to show, so present does not use its FsAdActivity
     * argument for display.
     */
    private Activity context;

    public FsAdmobRewardedProvider(Activity context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        super.format = "rewarded_video";
        this.context = context;

        // Both flags start false for each provider and change only in the reward listener passed
        // to show in present.
        isUserRewarded = false;
        isUserWatchedFullAd = false;
    }

    @Override
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The request carries the place's content-mapping URLs as neighboring content.
                RewardedAd.load(context, getUnit().getBlockId(), new AdRequest.Builder().setNeighboringContentUrls(getPlace().getContentMappingUrls()).build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        setStatus(ProviderStatus.FAILED);
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        super.onAdLoaded(rewardedAd);
                        FsAdmobRewardedProvider.this.rewardedAd = rewardedAd;
                        FsAdmobRewardedProvider.this.rewardedAd.setOnPaidEventListener(FsAdmobRewardedProvider.this);
                        FsAdmobRewardedProvider.this.rewardedAd.setFullScreenContentCallback(new FullscreenRewardedCallback());

                        // LOADED is set last, so whenever this path marks the provider LOADED, its
                        // callback and paid listener are already attached.
                        setStatus(ProviderStatus.LOADED);
                    }
                });
            }
        });
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED) return;

        // OPENING is set before show, so a second present call returns at the status check.
        setStatus(ProviderStatus.OPENING);

        // Shown with the Activity given at construction. The lambda is the reward listener the SDK
        // calls when the user earns the reward.
        rewardedAd.show(context, rewardItem -> {
            // Earning the reward is taken as having watched the whole ad, so both flags become
            // true together before REWARDED is set.
            isUserRewarded = true;
            isUserWatchedFullAd = true;
            setStatus(ProviderStatus.REWARDED);
        });
    }

    @Override
    public ProviderType getType() {
        return ProviderType.AdmobRewarded;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rewardedAd = null;
    }

    private class FullscreenRewardedCallback extends FullScreenContentCallback {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            setStatus(ProviderStatus.CLICKED);
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            setStatus(ProviderStatus.CLOSED);
            // The shown ad is released after dismissal; a new load() assigns a fresh one and sets
            // LOADED again before another presentation.
            rewardedAd = null;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // A show error is reported as FAILED.
            setStatus(ProviderStatus.FAILED);
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            setStatus(ProviderStatus.OPENED);
        }
    }
}
