/*
 * Shows a loaded Yandex app-install native ad full screen on top of YandexNativeBaseActivity,
 * which supplies the shared ad state and the close and disable actions. onCreate sets up the
 * layout and bindings before the base class runs. It starts a three-second timer that reveals the
 * close and disable controls, and hides the misclick overlay. bindAd maps each view to its role in
 * a NativeAdViewBinder and binds the ad; any failure reports the provider and finishes the
 * activity. The SDK callbacks overridden here are left empty.
 */
package com.ixvatia.activity.ad;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatia.App;
import com.ixvatia.R;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.views.RatingView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import javax.inject.Inject;

public class YandexNativeAppInstallActivity extends YandexNativeBaseActivity {

    /**
     * This class declares its own mAdManager, apart from any field of the same name in the base
     * class; the injector fills both.
     */
    @Inject FsAdManager mAdManager;

    @BindView(R.id.tvDisable) TextView tvDisable;
    @BindView(R.id.ivClose) ImageView ivClose;
    @BindView(R.id.tvTimer) TextView tvTimer;
    @BindView(R.id.nativeAdView) NativeAdView adView;
    @BindView(R.id.tvWarning) TextView tvWarning;
    @BindView(R.id.ivFeedback) ImageView ivFeedback;

    @BindView(R.id.ivBackground) ImageView ivBackground;
    @BindView(R.id.tvSponsored) TextView tvSponsored;
    @BindView(R.id.ivIcon) ImageView ivIcon;
    @BindView(R.id.tvReviewCounter) TextView tvReviewCounter;
    @BindView(R.id.ratingView) RatingView ratingView;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvBody) TextView tvBody;
    @BindView(R.id.tvAge) TextView tvAge;
    @BindView(R.id.btnCallToAction) Button btnCallToAction;
    @BindView(R.id.preventMisclickOverlay) View preventMisclickOverlay;
    @BindView(R.id.mediaView) MediaView mediaView;
    @BindView(R.id.llCloseWrapper) LinearLayout llCloseWrapper;

    /**
     * Decremented on each tick but never displayed, since tvTimer stays hidden in this screen.
     */
    private int secondsUntilEnd = 4;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and bindings are set up before super.onCreate, so the bound fields are
        // already non-null while the base class's onCreate runs.
        setContentView(R.layout.activity_yandex_native_app_install);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);

        tvDisable.setOnClickListener((view) -> disableAd());
        ivClose.setOnClickListener((view) -> closeAd() );

        tvDisable.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        // There is no visible countdown here; the timer only controls when close and disable
        // appear.
        tvTimer.setVisibility(View.GONE);
        // After 3000 ms onFinish shows the close and disable controls; ticks every 1000 ms only
        // adjust the counter.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                secondsUntilEnd--;
            }

            @Override
            public void onFinish() {
                tvDisable.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
            }
        };
        timer.start();

        // isPreloaderDisabled comes from the base class; when true the overlay stays for 300 ms,
        // when false it goes at once.
        if(isPreloaderDisabled) {
            new Handler().postDelayed(()->{
                preventMisclickOverlay.setVisibility(View.GONE);
            }, 300);
        }
        else{
            preventMisclickOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Like the other empty SDK callbacks below, clicks, load results, impressions and returns to
     * the app change no state here.
     */
    @Override
    public void onAdClicked() {

    }

    @Override
    protected void onDestroy() {
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {

    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {

    }

    @Override
    void bindAd() {
        // Each view is handed to the SDK for its role, so the SDK, not this class, fills the
        // title, body, rating, icon, media and other content.
        NativeAdViewBinder viewBinder = new NativeAdViewBinder.Builder(adView)
                .setSponsoredView(tvSponsored)
                .setAgeView(tvAge)
                .setMediaView(mediaView)
                .setIconView(ivIcon)
                .setRatingView(ratingView)
                .setReviewCountView(tvReviewCounter)
                .setTitleView(tvTitle)
                .setBodyView(tvBody)
                .setWarningView(tvWarning)
                .setCallToActionView(btnCallToAction)
                .setFeedbackView(ivFeedback)
                .build();

        // A tap on the background is forwarded as a click on the title view, so it counts as a tap
        // on the ad.
        ivBackground.setOnClickListener((view) -> {
            tvTitle.performClick();
        });
        // The listener is set before binding. Any Throwable from either call is logged, reported
        // for providerId and ends the activity, so a bad ad never stays on screen half-bound.
        try {
            nativeAd.setNativeAdEventListener(this);
            nativeAd.bindNativeAd(viewBinder);
        } catch (Throwable t) {
            Log.d("Error", t.toString());
            mAdManager.reportNullNativeAd(providerId);
            finish();
        }
    }

    @Override
    public void onImpression(ImpressionData impressionData) {

    }

    @Override
    public void onReturnedToApplication() {

    }

}
