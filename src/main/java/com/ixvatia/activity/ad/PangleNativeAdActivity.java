/*
 * Shows a full-screen Pangle native ad that was loaded earlier, then returns a result code to the
 * activity that launched it. onCreate reads the block, placement and provider ids from the
 * launching intent and asks the injected FsAdManager for the provider registered under the block
 * id. It starts a three-second countdown that reveals the close and disable controls. Without an
 * ad it reports the provider and finishes; otherwise bindAd fills the views and registers them
 * with the SDK. onDestroy cancels the timer and removes the provider under the placement id.
 */
package com.ixvatia.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.adapter.MediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.ixvatia.App;
import com.ixvatia.R;
import com.ixvatia.fsAd.providers.FsPangleNativeProvider;
import com.ixvatia.managers.FsAdManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PangleNativeAdActivity extends AppCompatActivity {

    /**
     * Intent extra keys read in onCreate; getResultIntent clones the launching intent, so these
     * extras also go back to the caller with the result.
     */
    public final static String EXTRA_PLACEMENT_ID = "PangleNativeAdActivity.EXTRA_PLACEMENT_ID";
    public final static String EXTRA_PROVIDER_ID = "PangleNativeAdActivity.EXTRA_PROVIDER_ID";
    public final static String EXTRA_BLOCK_ID = "PangleNativeAdActivity.EXTRA_BLOCK_ID";
    /**
     * A missing extra counts as true, which delays hiding the misclick overlay by 1500 ms.
     */
    public static final String EXTRA_PRELOADER_STATE = "extra_preloader_state";
    @Inject
    FsAdManager mAdManager;
    @BindView(R.id.tvDisable)
    TextView tvDisable;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTimer)
    TextView tvTimer;

    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.llAdChoises)
    LinearLayout llAdChoises;
    @BindView(R.id.tvSponsored)
    TextView tvSponsored;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBody)
    TextView tvBody;
    @BindView(R.id.tvSosicalContext)
    TextView tvSosicalContext;
    @BindView(R.id.btnCallToAction)
    Button btnCallToAction;
    @BindView(R.id.preventMisclickOverlay)
    View preventMisclickOverlay;
    @BindView(R.id.rlParent)
    RelativeLayout rlParent;
    @BindView(R.id.mediaView)
    MediaView mediaView;
    @BindView(R.id.iconView)
    RelativeLayout iconView;
    protected String placementId;
    protected String providerId;
    protected String blockId;
    private PAGNativeAd nativeAd;
    /**
     * Becomes true only in the timer's onFinish; until then the back button does nothing.
     */
    private boolean countDownIsOver = false;
    private CountDownTimer timer;
    boolean isPreloaderDisabled = false;
    /**
     * Starts one above the "3" shown at launch, because onTick decrements before it writes, so the
     * first tick still shows 3.
     */
    private int secondsUntilEnd = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
        setContentView(R.layout.activity_pangle_native);
        ButterKnife.bind(this);

        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        providerId = getIntent().getStringExtra(EXTRA_PROVIDER_ID);
        isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);
        // The provider registered under blockId must be an FsPangleNativeProvider or this cast
        // throws; a null provider leaves nativeAd null, which finishes the activity below.
        FsPangleNativeProvider fsPangleNativeProvider = (FsPangleNativeProvider) mAdManager.getProvider(blockId);

        if (fsPangleNativeProvider != null) {
            nativeAd = fsPangleNativeProvider.getNativeAd();
        } else {
            nativeAd = null;
        }

        // Both controls stay hidden until the countdown finishes, so the ad cannot be left through
        // them during the first three seconds.
        tvDisable.setOnClickListener((view) -> disableAd());
        ivClose.setOnClickListener((view) -> closeAd());
        tvDisable.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);

        tvTimer.setText("3");
        // Runs for 3000 ms with 1000 ms ticks; each tick lowers secondsUntilEnd by one and shows
        // it (4 to 3, then 2, then 1), and onFinish swaps the timer text for the close and disable
        // controls.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                secondsUntilEnd--;
                runOnUiThread(()-> tvTimer.setText(String.format("%d", secondsUntilEnd)));
            }

            @Override
            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                tvDisable.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                countDownIsOver = true;
            }
        };
        timer.start();

        // With the flag true (or absent), the overlay stays for 1.5 seconds; with false it is
        // hidden at once.
        if (isPreloaderDisabled) {
            new Handler().postDelayed(() -> {
                preventMisclickOverlay.setVisibility(View.GONE);
            }, 1500L);
        } else {
            preventMisclickOverlay.setVisibility(View.GONE);
        }

        // The timer has already started at this point; finishing leads to onDestroy, which cancels
        // it before onFinish can touch the views.
        if (nativeAd == null) {
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(EXTRA_PROVIDER_ID));
            finish();
        } else {
            bindAd();
        }

        // The enabled callback takes every back press, so the system never closes the activity by
        // itself; a press only counts once the countdown is over, and it then closes with result
        // 65.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (countDownIsOver) {
                    closeAd();
                }
            }
        });
    }

    /**
     * Needs a non-null nativeAd. Empty title, description or button text leave the layout's own
     * text in place.
     */
    private void bindAd() {
        PAGNativeAdData pagNativeAdData = nativeAd.getNativeAdData();

        if (!TextUtils.isEmpty(pagNativeAdData.getTitle())) {
            tvTitle.setText(pagNativeAdData.getTitle());
        }

        if (!TextUtils.isEmpty(pagNativeAdData.getDescription())) {
            tvBody.setText(pagNativeAdData.getDescription());
        }

        if (!TextUtils.isEmpty(pagNativeAdData.getButtonText())) {
            btnCallToAction.setText(pagNativeAdData.getButtonText());
        }

        // The icon is loaded only when the ad has an icon with a non-empty URL; otherwise ivIcon
        // keeps its layout image.
        if (pagNativeAdData.getIcon() != null && !TextUtils.isEmpty(pagNativeAdData.getIcon().getImageUrl())) {
            Glide.with(ivIcon)
                    .load(pagNativeAdData.getIcon().getImageUrl())
                    .into(ivIcon);
        }

        // Tapping the icon opens the SDK privacy screen; the same view is also passed below as a
        // click view.
        ivIcon.setOnClickListener((view -> nativeAd.showPrivacyActivity()));
        // Both containers are cleared before the SDK views are added, so binding again does not
        // stack views.
        mediaView.removeAllViews();
        if (pagNativeAdData.getMediaView() != null) {
            PAGMediaView mediaADView = pagNativeAdData.getMediaView();
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            mediaView.addView(mediaADView, param);
        }
        iconView.removeAllViews();
        if (pagNativeAdData.getAdLogoView() != null) {
            View adLogoView = pagNativeAdData.getAdLogoView();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            iconView.addView(adLogoView, layoutParams);
        }

        // The call-to-action button, the background and the icon count as ad clicks; only the
        // button is passed as a creative view, and rlParent is the container registered with the
        // SDK.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(btnCallToAction);
        clickViews.add(ivBackground);
        clickViews.add(ivIcon);

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(btnCallToAction);

        // The listener callbacks are empty, so clicks, impressions and dismissals change no state
        // in this activity.
        nativeAd.registerViewForInteraction(rlParent, clickViews, creativeViews, null,
                new PAGNativeAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdDismissed() {
                    }

                    @Override
                    public void onAdShowed() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from running on views of an activity that is being destroyed.
        if (timer != null) timer.cancel();
        // Releases the provider stored under placementId once the ad screen goes away.
        mAdManager.removeProvider(placementId);
        super.onDestroy();
    }

    protected void closeAd() {
        // Result code 65 means the user closed the ad; 67, in disableAd, means they chose to
        // disable it.
        setResult(65, getResultIntent());
        finish();
    }

    protected void disableAd() {
        setResult(67, getResultIntent());
        finish();
    }

    protected Intent getResultIntent() {
        // The copy carries every extra of the launching intent, including the three ids, back to
        // the caller.
        return (Intent) getIntent().clone();
    }
}
