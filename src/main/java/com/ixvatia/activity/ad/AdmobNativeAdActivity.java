/*
 * Shows a native ad from FsAdManager full screen and makes the user wait out a three-second
 * countdown before any close control appears. onCreate reads the block, placement and provider ids
 * from the intent and fetches the ad through the provider stored for the block id. It then either
 * binds the ad into NativeAdView or reports the missing ad and finishes. The timer's onFinish
 * reveals the close and disable controls and sets countDownIsOver, which also gates Back. Closing
 * or disabling returns a copy of the launching intent with result code 65 or 67.
 */
package com.ixvatia.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvatia.App;
import com.ixvatia.R;
import com.ixvatia.fsAd.providers.FsAdmobNativeProvider;
import com.ixvatia.managers.FsAdManager;

import javax.inject.Inject;

public class AdmobNativeAdActivity extends AppCompatActivity {

    /**
     * These keys are set by the caller on the launching intent, and the same extras come back in
     * the result because the result intent is a clone of this one.
     */
    public final static String EXTRA_BLOCK_ID = "AdmobNativeAdActivity.EXTRA_BLOCK_ID";
    public final static String EXTRA_PLACEMENT_ID = "AdmobNativeAdActivity.EXTRA_PLACEMENT_ID";
    public final static String EXTRA_PROVIDER_ID = "AdmobNativeAdActivity.EXTRA_PROVIDER_ID";
    /**
     * This extra is read with a default of true, so a launch without it keeps the tap-blocking
     * overlay for 1500 ms.
     */
    public final static String EXTRA_PRELOADER_STATE = "extra_preloader_state";

    @BindView(R.id.nativeAdView) NativeAdView nativeAdView;
    @BindView(R.id.tvDisable) TextView tvDisable;
    @BindView(R.id.ivClose) ImageView ivClose;
    @BindView(R.id.tvTimer) TextView tvTimer;
    @BindView(R.id.preventMisclickOverlay) View preventMisclickOverlay;
    @BindView(R.id.closeWrapperBig) View closeWrapperBig;
    @BindView(R.id.closeWrapperSmall) View closeWrapperSmall;

    @Inject
    FsAdManager mAdManager;

    protected String providerId;
    protected String placementId;
    protected String blockId;
    private NativeAd nativeAd;
    private CountDownTimer timer;
    private boolean countDownIsOver = false;
    /**
     * Starts one above the three seconds shown, because onTick decrements before it displays: the
     * first tick turns 4 into 3, later ticks into 2 and so on, and onFinish then hides the timer
     * text.
     */
    private int secondsUntilEnd = 4;
    private boolean isPreloaderDisabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
        setContentView(R.layout.activity_admob_native);
        ButterKnife.bind(this);
        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        providerId = getIntent().getStringExtra(EXTRA_PROVIDER_ID);
        isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);

        // The cast requires the provider stored under blockId to be an FsAdmobNativeProvider. A
        // provider of another type throws ClassCastException, while a missing one leaves nativeAd
        // null.
        FsAdmobNativeProvider provider = (FsAdmobNativeProvider) mAdManager.getProvider(blockId);
        if (provider != null) nativeAd = provider.getNativeAd();
        else nativeAd = null;
        tvDisable.setOnClickListener((view) -> disableAd());
        ivClose.setOnClickListener((view) -> closeAd());
        closeWrapperBig.setOnClickListener((view) -> closeAd());
        closeWrapperSmall.setOnClickListener((view) -> closeAd());
        // All close controls start hidden and are shown together only in onFinish, so the user has
        // no close control until the countdown ends.
        tvDisable.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        closeWrapperBig.setVisibility(View.GONE);
        closeWrapperSmall.setVisibility(View.GONE);
        tvTimer.setText("3");
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                secondsUntilEnd--;
                runOnUiThread(() -> tvTimer.setText(String.format("%d", secondsUntilEnd)));
            }
            @Override
            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                tvDisable.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                closeWrapperBig.setVisibility(View.VISIBLE);
                closeWrapperSmall.setVisibility(View.VISIBLE);
                countDownIsOver = true;
            }
        }.start();

        // With the flag true, the overlay stays over the ad for 1.5 s and catches early taps; with
        // false, it is removed at once.
        if (isPreloaderDisabled) {
            new Handler().postDelayed(() -> preventMisclickOverlay.setVisibility(View.GONE), 1500);
        } else {
            preventMisclickOverlay.setVisibility(View.GONE);
        }

        // A missing ad is reported with the provider id from the intent, and the activity
        // finishes. The timer was already started, and onDestroy cancels it.
        if (nativeAd == null) {
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(AdmobNativeAdActivity.EXTRA_PROVIDER_ID));
            finish();
        } else bindAd();

        // The callback stays enabled, so Back is consumed even during the countdown. It does
        // nothing until countDownIsOver is true and then acts like close.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (countDownIsOver) closeAd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from touching the views of a destroyed activity. The provider
        // stored under placementId is then removed from the manager.
        if (timer != null) timer.cancel();
        mAdManager.removeProvider(placementId);
        super.onDestroy();
    }

    /**
     * Registers every asset view with NativeAdView, fills each one from the ad, and attaches the
     * ad last, once all assets are set. The headline is written without a null check. Other
     * missing assets are hidden: the icon with GONE, which frees its space, and the rest with
     * INVISIBLE, which keeps the layout in place.
     */
    private void bindAd() {
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        nativeAdView.setImageView(nativeAdView.findViewById(R.id.ivBackground));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    protected void closeAd() {
        // 65 and 67 are the only result codes set in this class and are the caller's only way to
        // tell close from disable; both carry the same intent copy.
        setResult(65, getResultIntent());
        finish();
    }

    protected void disableAd() {
        setResult(67, getResultIntent());
        finish();
    }

    protected Intent getResultIntent() {
        return (Intent)getIntent().clone();
    }
}
