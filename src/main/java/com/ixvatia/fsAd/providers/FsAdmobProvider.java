/*
 * Loads and shows an AdMob rewarded ad; it extends FsAdProvider directly and serves as its own
 * reward listener. load() builds a request with an extras bundle for the AdMob adapter, posts
 * RewardedAd.load to the main looper and sets LOADING. AdmobRewardedAdLoad then stores the ad and
 * sets LOADED, or reports FAILED with the SDK code and message. present() attaches
 * AdmobFullscreenContentCallback and shows the ad on the main thread, and onUserEarnedReward sets
 * REWARDED.
 */
package com.ixvatia.fsAd.providers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;

public class FsAdmobProvider extends FsAdProvider implements OnUserEarnedRewardListener {
    private Context mContext;
    /**
     * Assigned only by AdmobRewardedAdLoad on a successful load; present checks it for null before
     * showing.
     */
    private RewardedAd mRewardedVideoAd;


    public FsAdmobProvider(FsAd ad, Context context, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        mContext = context;
    }

    @Override
    public void load() {
        Bundle extras = new Bundle();
        // The flag reaches the AdMob adapter as network extras keyed by AdMobAdapter.class.
        extras.putBoolean("_noRefresh", true);

        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        new Handler(Looper.getMainLooper()).post(()-> RewardedAd.load(mContext, getUnit().getBlockId(), adRequest, new AdmobRewardedAdLoad()));
        // LOADING is set on the calling thread, while LOADED or FAILED come later from
        // AdmobRewardedAdLoad on the main thread.
        setStatus(ProviderStatus.LOADING);
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED)
            return;

        // If the status reads LOADED but no ad is stored, present reports FAILED with code -1 and
        // the message "Error presenting ad" instead of showing.
        if (mRewardedVideoAd == null) {
            setStatus(ProviderStatus.FAILED, -1, "Error presenting ad");
            return;
        }
        setStatus(ProviderStatus.OPENING);

        new Handler(Looper.getMainLooper()).post(() -> {
            // A new full-screen callback is attached right before each show, so shown, failed and
            // dismissed events for this presentation reach this provider.
            mRewardedVideoAd.setFullScreenContentCallback(new AdmobFullscreenContentCallback());
            // The FsAdActivity must be an Activity for this cast; this provider is passed as the
            // reward listener that receives onUserEarnedReward.
            mRewardedVideoAd.show((Activity) activity, FsAdmobProvider.this);
        });
    }

    @Override
    public ProviderType getType() {
        return ProviderType.Admob;
    }

    class AdmobRewardedAdLoad extends RewardedAdLoadCallback {

        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            setStatus(ProviderStatus.LOADED);
            mRewardedVideoAd = rewardedAd;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // The SDK's numeric code and message go along with FAILED, so callers can tell why the
            // load failed.
            setStatus(ProviderStatus.FAILED, loadAdError.getCode(), loadAdError.getMessage());
        }
    }

    class AdmobFullscreenContentCallback extends FullScreenContentCallback {

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            setStatus(ProviderStatus.OPENED);
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // A show failure uses the same FAILED status as a load failure, carrying the AdError
            // code and message.
            setStatus(ProviderStatus.FAILED, adError.getCode(), adError.getMessage());
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            setStatus(ProviderStatus.CLOSED);
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // Called by the SDK during the show started in present, because this provider was passed
        // as the reward listener.
        setStatus(ProviderStatus.REWARDED);
    }
}
