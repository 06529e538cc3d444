/*
 * Shows a native image ad full screen, with only the sponsored, age, media and feedback views
 * bound to the ad. As on the content screen, close and disable controls appear after three
 * seconds, and back does nothing until the base's cooldown ends. The timer text view is hidden at
 * start and stays hidden.
 */
package com.ixvatia.activity.ad;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatia.App;
import com.ixvatia.R;
import com.ixvatia.managers.FsAdManager;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import javax.inject.Inject;

public class YandexNativeImageActivity extends YandexNativeBaseActivity {

    /**
     * Hides the base class field of the same name; bindAd's failure path reads this one.
     */
    @Inject
    FsAdManager mAdManager;

    @BindView(R.id.llCloseWrapper)
    LinearLayout llCloseWrapper;
    @BindView(R.id.tvDisable)
    TextView tvDisable;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.nativeAdView)
    NativeAdView adView;
    @BindView(R.id.tvSponsored)
    TextView tvSponsored;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.mediaView)
    MediaView mediaView;
    @BindView(R.id.ivFeedback)
    ImageView ivFeedback;

    @BindView(R.id.preventMisclickOverlay)
    View preventMisclickOverlay;

    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which calls bindAd on these views.
        setContentView(R.layout.activity_yandex_native_image);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        App.getAppComponent().inject(this);

        tvDisable.setOnClickListener(view -> disableAd());
        ivClose.setOnClickListener(view -> closeAd());
        tvDisable.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        // Nothing in this class makes the timer text visible again.
        tvTimer.setVisibility(View.GONE);

        // Three seconds with one-second ticks; the ticks do nothing, and onFinish reveals the
        // close and disable controls.
        timer = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                tvDisable.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
            }
        }.start();

        // Unlike the content screen, the overlay is not made visible here; it keeps the layout's
        // own visibility for 300 ms and is then hidden.
        if (isPreloaderDisabled) {
            new Handler().postDelayed(() -> preventMisclickOverlay.setVisibility(View.GONE), 300);
        } else {
            preventMisclickOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    void bindAd() {
        // Only these four views are tied to ad fields; no title or call-to-action view is
        // registered.
        NativeAdViewBinder binder = new NativeAdViewBinder.Builder(adView)
                .setSponsoredView(tvSponsored)
                .setAgeView(tvAge)
                .setMediaView(mediaView)
                .setFeedbackView(ivFeedback)
                .build();

        // A binding failure is reported with the provider id, and the screen closes instead of
        // staying open without an ad.
        try {
            nativeAd.setNativeAdEventListener(this);
            nativeAd.bindNativeAd(binder);
        } catch (Throwable e) {
            Log.d("Error", e.toString());
            mAdManager.reportNullNativeAd(providerId);
            finish();
        }
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from touching views after destruction.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onImpression(ImpressionData impressionData) {
    }

    @Override
    public void onReturnedToApplication() {
    }

}
