/*
 * A full-screen activity that shows a preloaded AppLovin MAX native ad view and returns a result
 * code when the user closes it or asks to disable ads. onCreate injects the ad manager, inflates
 * the view binding, reads the block, placement and provider ids from the launching intent, and
 * takes the ad view from the provider registered under the block id. A three-second countdown
 * keeps the close and disable controls hidden, and an overlay over the ad is removed after a short
 * delay. With no ad, it reports the provider id and finishes. onDestroy cancels the timer and
 * removes the provider by placement id.
 */
package com.ixvatia.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ixvatia.App;
import com.ixvatia.databinding.ActivityMaxNativeBaseBinding;
import com.ixvatia.fsAd.providers.FsMaxNativeProvider;
import com.ixvatia.managers.FsAdManager;

import java.util.Locale;

import javax.inject.Inject;

public class MaxNativeAdActivity extends AppCompatActivity {
    public static final String EXTRA_PLACEMENT_ID = "PangleNativeAdActivity.EXTRA_PLACEMENT_ID";
    public static final String EXTRA_BLOCK_ID = "PangleNativeAdActivity.EXTRA_BLOCK_ID";
    public static final String EXTRA_PROVIDER_ID = "PangleNativeAdActivity.EXTRA_PROVIDER_ID";
    /**
     * This extra is read with a default of true, so an intent without it is treated as having the
     * preloader disabled.
     */
    public static final String EXTRA_PRELOADER_STATE = "extra_preloader_state";

    @Inject
    FsAdManager mAdManager;

    protected String placementId;
    protected String blockId;
    protected String providerId;

    private ActivityMaxNativeBaseBinding maxBinding;
    private boolean countDownIsOver = false;
    private CountDownTimer timer;
    private MaxNativeAdView nativeAd;
    boolean isPreloaderDisabled = false;
    /**
     * The value starts at 4 because each tick decrements it before showing it. The ticks therefore
     * show 3, 2 and 1 before onFinish hides the label.
     */
    private int secondsUntilEnd = 4;

    ActivityMaxNativeBaseBinding getBinding() {
        return maxBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before mAdManager is used further down in onCreate.
        App.getAppComponent().inject(this);

        // The binding is stored in maxBinding while its root becomes the content view, and
        // getBinding returns it for all later view access.
        setContentView((maxBinding = ActivityMaxNativeBaseBinding.inflate(getLayoutInflater())).getRoot());

        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        providerId = getIntent().getStringExtra(EXTRA_PROVIDER_ID);
        isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);

        // The cast expects the provider under blockId to be an FsMaxNativeProvider; any other
        // provider type makes it throw ClassCastException.
        FsMaxNativeProvider provider = (FsMaxNativeProvider) mAdManager.getProvider(blockId);

        if (provider != null) {
            nativeAd = provider.getNativeAd();
        } else {
            nativeAd = null;
        }

            getBinding().tvDisable.setOnClickListener((v -> {
                disableAd();
            }));

            getBinding().ivClose.setOnClickListener((v -> {
                closeAd();
            }));

        // Close and disable start hidden so the ad cannot be dismissed until the countdown ends,
        // and back is ignored until then as well.
        getBinding().tvDisable.setVisibility(View.GONE);
        getBinding().ivClose.setVisibility(View.GONE);
        getBinding().tvTimer.setText("3");

        //count down the secondsUntilEnd variable, then show the close and disable buttons
        timer = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                secondsUntilEnd--;
                runOnUiThread(() -> getBinding().tvTimer.setText(String.format(Locale.getDefault(),"%d",secondsUntilEnd)));
            }

            // This sets countDownIsOver, which onBackPressed checks before it allows back to close
            // the ad.
            public void onFinish() {
                getBinding().tvTimer.setVisibility(View.GONE);
                getBinding().tvDisable.setVisibility(View.VISIBLE);
                getBinding().ivClose.setVisibility(View.VISIBLE);
                countDownIsOver = true;
            }
        }.start();

        // The overlay over the ad stays for 300 ms, or for 1500 ms when the preloader-disabled
        // flag is set, which is also the default.
        long delay = 300;
        if (isPreloaderDisabled){
            delay = 1500;
        }

        new Handler().postDelayed(() -> {
            getBinding().preventMisclickOverlay.setVisibility(View.GONE);
        }, delay);

        // The timer and the overlay removal are already scheduled at this point, so even when the
        // activity finishes here, onDestroy still cancels the timer.
        if (nativeAd == null) {
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(EXTRA_PROVIDER_ID));
            finish();
        } else {
            bindAd();
        }
    }

    /**
     * The provider's ad view is stretched to fill rlAds and then attached. addView throws if that
     * view already has a parent.
     */
    private void bindAd() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        nativeAd.setLayoutParams(lp);
        getBinding().rlAds.addView(nativeAd);
    }

    @Override
    public void onBackPressed() {
        // Back does nothing during the countdown. After it ends, back acts like the close button
        // and returns result code 65.
        if (countDownIsOver)
            closeAd();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) timer.cancel();
        // The provider is removed by placementId, while onCreate looked it up by blockId.
        mAdManager.removeProvider(placementId);

        super.onDestroy();
    }

    protected void closeAd() {
        // result code for a closed ad
        setResult(65, getResultIntent());
        finish();
    }

    protected void disableAd() {
        // result code for a request to disable ads
        setResult(67, getResultIntent());
        finish();
    }

    /**
     * Returns a copy of the launching intent, so the caller gets its own ids and extras back
     * together with the result code.
     */
    protected Intent getResultIntent() {
        return (Intent) getIntent().clone();
    }

}
