/*
 * Adapts a myTarget interstitial ad to the provider lifecycle. The constructor builds the ad with
 * this object as its listener, and load() requests it. The SDK callbacks then move the shared
 * status to LOADED or FAILED, and later through OPENED, CLICKED, REWARDED and CLOSED as the user
 * sees and dismisses the ad. present() shows the ad directly through the SDK instead of passing it
 * to the activity, and onDestroy destroys the SDK ad and clears the reference.
 */
package com.ixvatia.fsAd.providers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;
import com.my.target.ads.InterstitialAd;
import com.my.target.common.models.IAdLoadingError;

public class FsMyTargetInterstitialProvider extends FsAdProvider implements InterstitialAd.InterstitialAdListener {
    /**
     * Created in the constructor and set to null in onDestroy.
     */
    private InterstitialAd mMyTargetInterstitialAd;

    public FsMyTargetInterstitialProvider(@NonNull FsAd ad, @NonNull Context context, @NonNull FsAdPlace place, @NonNull FsAdUnit unit) {
        super(ad, place, unit);
        // The block id is parsed as a decimal integer, and a non-numeric id throws
        // NumberFormatException during construction.
        mMyTargetInterstitialAd = new InterstitialAd(Integer.valueOf(unit.getBlockId()), context);
        mMyTargetInterstitialAd.setListener(this);
    }

    @Override
    public void load() {
        mMyTargetInterstitialAd.load();
        // The status becomes LOADING once the request has been sent. onLoad or onNoAd replaces it
        // later.
        setStatus(ProviderStatus.LOADING);
    }

    @Override
    public void present(@NonNull FsAdActivity activity) {
        // Shows the ad only when the status is LOADED, so a second call after OPENING has been set
        // does nothing.
        if (getStatus() != ProviderStatus.LOADED)
            return;

        setStatus(ProviderStatus.OPENING);
        // The SDK displays the interstitial itself. onDisplay then moves the status from OPENING
        // to OPENED.
        mMyTargetInterstitialAd.show();
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MyTargetInterstitial;
    }

    @Override
    public void onLoad(@NonNull InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onNoAd(@NonNull IAdLoadingError iAdLoadingError, @NonNull InterstitialAd interstitialAd) {
        getAd().writeLog(String.format("%s MT Native onNoAd", getPlace().getId()), String.format("Error: %s", iAdLoadingError.getMessage()), getPlace());
        // Unlike the plain FAILED status, this carries code -1 and the SDK's message, so whoever
        // observes the status can see why loading failed.
        setStatus(ProviderStatus.FAILED, -1, iAdLoadingError.getMessage());
    }

    @Override
    public void onClick(@NonNull InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onDismiss(@NonNull InterstitialAd interstitialAd) {
        // Dismissal ends the showing with CLOSED.
        setStatus(ProviderStatus.CLOSED);
    }

    @Override
    public void onDisplay(@NonNull InterstitialAd interstitialAd) {
        setStatus(ProviderStatus.OPENED);
    }

    @Override
    public void onVideoCompleted(@NonNull InterstitialAd interstitialAd) {
        // Completing the video counts as REWARDED.
        setStatus(ProviderStatus.REWARDED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the SDK ad after the base class has run its own teardown.
        mMyTargetInterstitialAd.destroy();
        mMyTargetInterstitialAd = null;
    }
}
