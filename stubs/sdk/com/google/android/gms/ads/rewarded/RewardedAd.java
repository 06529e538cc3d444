// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served usably by any registry here): only the members the app calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import java.util.Objects;

/**
 * A full-screen rewarded ad. No ad server is reachable from the stand-in, so {@link #load} always
 * answers {@link RewardedAdLoadCallback#onAdFailedToLoad} with code 3 "No fill.", on the main looper,
 * and no instance is ever handed out.
 */
public final class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd() {
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
                            @NonNull RewardedAdLoadCallback loadCallback) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(adUnitId, "adUnitId");
        Objects.requireNonNull(adRequest, "adRequest");
        Objects.requireNonNull(loadCallback, "loadCallback");
        new Handler(Looper.getMainLooper()).post(() ->
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /** No paid event is ever reported: nothing is served. */
    public void setOnPaidEventListener(@Nullable OnPaidEventListener onPaidEventListener) {
    }

    /**
     * There is no ad content to show, so no reward is earned: reports the failure to the full-screen callback
     * (read when the posted task runs, so a callback set right after show() is told), on the main looper.
     */
    public void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener onUserEarnedRewardListener) {
        Objects.requireNonNull(activity, "activity");
        Objects.requireNonNull(onUserEarnedRewardListener, "onUserEarnedRewardListener");
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(
                        new AdError(0, "No ad content to show.", "com.google.android.gms.ads"));
            }
        });
    }
}
