/*
 * Shows a full-screen Facebook native ad taken from the FsFacebookNativeProvider that the ad
 * manager holds under the intent's block id. onCreate reads the ids and starts a three-second
 * countdown that then reveals the close and disable controls. It hides the misclick overlay either
 * at once or after 1.5 seconds, then binds the ad, or reports that the ad is missing and finishes.
 * Closing and disabling finish with result codes 65 and 67, each with a copy of the launching
 * intent. Back works only after the countdown, and onDestroy cancels the timer and removes the
 * provider stored under the placement id.
 */
package com.ixvatia.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.ixvatia.App;
import com.ixvatia.R;
import com.ixvatia.fsAd.providers.FsFacebookNativeProvider;
import com.ixvatia.managers.FsAdManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FacebookNativeAdActivity extends AppCompatActivity {

    public final static String EXTRA_BLOCK_ID = "FacebookNativeAdActivity.EXTRA_BLOCK_ID";
    public final static String EXTRA_PLACEMENT_ID = "FacebookNativeAdActivity.EXTRA_PLACEMENT_ID";
    public final static String EXTRA_PROVIDER_ID = "FacebookNativeAdActivity.EXTRA_PROVIDER_ID";
    /**
     * Read with a default of true, so when this extra is absent the overlay stays up for 1.5
     * seconds.
     */
    public final static String EXTRA_PRELOADER_STATE = "extra_preloader_state";


    @BindView(R.id.nativeAdView) NativeAdLayout adView;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvBody) TextView tvBody;
    @BindView(R.id.tvSosicalContext) TextView tvSosicalContext;
    @BindView(R.id.tvSponsored) TextView tvSponsored;
    @BindView(R.id.tvTimer) TextView tvTimer;
    @BindView(R.id.tvDisable) TextView tvDisable;
    @BindView(R.id.btnCallToAction) Button btnCallToAction;
    @BindView(R.id.mediaView) MediaView mediaView;
    @BindView(R.id.llAdChoises) LinearLayout llAdChoises;
    @BindView(R.id.ivIcon) ImageView ivIcon;
    @BindView(R.id.ivClose) ImageView ivClose;
    @BindView(R.id.preventMisclickOverlay) View preventMisclickOverlay;

    @Inject
    FsAdManager mAdManager;


    protected String providerId;
    protected String placementId;
    protected String blockId;
    private NativeAd nativeAd;
    private CountDownTimer timer;
    private boolean countDownIsOver = false;
    /**
     * Starts one above the "3" label because CountDownTimer delivers its first tick when start
     * runs. That tick turns 4 into 3, and later ticks count down from there.
     */
    private int secondsUntilEnd = 4;
    private boolean isPreloaderDisabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
        setContentView(R.layout.activity_facebook_native);
        ButterKnife.bind(this);
        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        providerId = getIntent().getStringExtra(EXTRA_PROVIDER_ID);
        isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);

        // The provider stored under blockId must be an FsFacebookNativeProvider or this cast
        // throws. A missing provider leaves nativeAd null.
        FsFacebookNativeProvider provider = (FsFacebookNativeProvider) mAdManager.getProvider(blockId);
        if (provider != null) nativeAd = provider.getNativeAd();
        else nativeAd = null;
        tvDisable.setOnClickListener((view) -> disableAd());
        ivClose.setOnClickListener((view) -> closeAd());
        // Both controls stay hidden until the countdown's onFinish shows them.
        tvDisable.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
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
                countDownIsOver = true;
            }
        }.start();

        if (isPreloaderDisabled) {
            // The no-argument Handler posts to the current thread's looper, which is the main
            // thread in onCreate.
            new Handler().postDelayed(() -> preventMisclickOverlay.setVisibility(View.GONE), 1500);
        } else {
            preventMisclickOverlay.setVisibility(View.GONE);
        }

        if (nativeAd == null) {
            // The provider id is read from the intent again here. The activity finishes without
            // binding, but the timer started above is still running until onDestroy cancels it.
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(FacebookNativeAdActivity.EXTRA_PROVIDER_ID));
            finish();
        } else bindAd();

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // During the countdown, back presses are consumed and the ad stays open.
                if (countDownIsOver) closeAd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (timer != null) timer.cancel();
        // Runs on every destroy, including after an early finish for a missing ad.
        mAdManager.removeProvider(placementId);
        super.onDestroy();
    }

    private void bindAd() {
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, adView);
        // Cleared first so a rebind never leaves two options views in the container.
        llAdChoises.removeAllViews();
        llAdChoises.addView(adOptionsView);
        tvTitle.setText(nativeAd.getAdvertiserName());
        tvBody.setText(nativeAd.getAdBodyText());
        tvSosicalContext.setText(nativeAd.getAdSocialContext());
        tvSponsored.setText(nativeAd.getSponsoredTranslation());
        // Without a call to action, the button keeps whatever text the layout gives it.
        if (nativeAd.hasCallToAction())
            btnCallToAction.setText(nativeAd.getAdCallToAction());
        // Only these six views react to ad clicks. The sponsored label, the options container and
        // the close controls are left out.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(tvTitle);
        clickableViews.add(tvBody);
        clickableViews.add(tvSosicalContext);
        clickableViews.add(btnCallToAction);
        clickableViews.add(ivIcon);
        clickableViews.add(mediaView);
        nativeAd.registerViewForInteraction(adView, mediaView, ivIcon, clickableViews);
    }

    protected void closeAd() {
        // The caller tells close and disable apart only by these result codes.
        setResult(65, getResultIntent());
        finish();
    }

    protected void disableAd() {
        setResult(67, getResultIntent());
        finish();
    }

    protected Intent getResultIntent() {
        // A clone of the launching intent returns its extras, including the block, placement and
        // provider ids, to the caller.
        return (Intent)getIntent().clone();
    }
}
