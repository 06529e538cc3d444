/*
 * A full-screen activity that fills hand-built views with a myTarget native ad and returns a
 * result code when the user closes it or asks to disable ads. onCreate injects the ad manager,
 * binds the views with ButterKnife, reads the block and placement ids from the intent, and takes
 * the NativeAd from the provider registered under the block id. bindAd copies the banner's title,
 * description, icon, domain, image and label into the views, then registers the ad layout with its
 * clickable children. A three-second countdown keeps close, disable and back inactive. onDestroy
 * cancels the timer and removes the provider by placement id.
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

import com.ixvatia.App;
import com.ixvatia.R;
import com.ixvatia.fsAd.providers.FsMyTargetNativeProvider;
import com.ixvatia.managers.FsAdManager;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.nativeads.views.MediaAdView;

import java.util.ArrayList;

import javax.inject.Inject;

public class MyTargetNativeAdActivity extends AppCompatActivity {
    public static final String EXTRA_PLACEMENT_ID = "MyTargetNativeAdActivity.EXTRA_PLACEMENT_ID";
    public static final String EXTRA_BLOCK_ID = "MyTargetNativeAdActivity.EXTRA_BLOCK_ID";
    public static final String EXTRA_PROVIDER_ID = "MyTargetNativeAdActivity.EXTRA_PROVIDER_ID";
    /**
     * This extra is read with a default of true, so a missing extra counts as having the preloader
     * disabled.
     */
    public static final String EXTRA_PRELOADER_STATE = "extra_preloader_state";

    @BindView(R.id.tvDisable)
    TextView tvDisable;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.nativeAdView)
    LinearLayout adView;
    @BindView(R.id.llAdChoises)
    LinearLayout llAdChoises;
    @BindView(R.id.tvSponsored)
    TextView tvSponsored;
    @BindView(R.id.mediaView)
    MediaAdView mediaView;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBody)
    TextView tvBody;
    @BindView(R.id.btnCallToAction)
    Button btnCallToAction;
    @BindView(R.id.preventMisclickOverlay)
    View preventMisclickOverlay;
    @BindView(R.id.tvUrl)
    TextView tvUrl;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;

    @Inject
    FsAdManager mAdManager;

    protected String placementId;
    protected String blockId;

    private boolean countDownIsOver = false;
    private CountDownTimer timer;
    private NativeAd nativeAd;
    /**
     * The value starts at 4 because each tick decrements it before showing it, so the label reads
     * 3, 2 and 1 in turn.
     */
    private int secondsUntilEnd = 4;
    private boolean isPreloaderDisabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);

        setContentView(R.layout.activity_mytarget_native);
        // This must come after setContentView so the annotated views exist; the generated binding
        // fails if any of the bound ids is missing.
        ButterKnife.bind(this);

        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);

        FsMyTargetNativeProvider provider = (FsMyTargetNativeProvider) mAdManager.getProvider(blockId);

        if (provider != null) {
            nativeAd = provider.getMyTargetAd();
        } else {
            nativeAd = null;
        }

        tvDisable.setOnClickListener((v -> {
            disableAd();
        }));

        ivClose.setOnClickListener((v -> {
            closeAd();
        }));

        tvDisable.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);

        // When the preloader flag is set, which is also the default, the overlay is removed after
        // 300 ms. Otherwise it is hidden at once.
        if (isPreloaderDisabled) {
            new Handler().postDelayed(() -> {
                preventMisclickOverlay.setVisibility(View.GONE);
            }, 300);
        }else {
            preventMisclickOverlay.setVisibility(View.GONE);
        }

        // When there is no ad, the activity finishes, but the timer and the back callback below
        // are still created. onDestroy is what cancels that timer.
        if (nativeAd == null) {
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(EXTRA_PROVIDER_ID));
            finish();
        } else {
            NativePromoBanner banner = nativeAd.getBanner();

            bindAd(banner);
        }

        //count down the secondsUntilEnd variable, then show the close and disable buttons
        timer = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                secondsUntilEnd--;
                runOnUiThread(() -> tvTimer.setText(String.format("%d",secondsUntilEnd)));
            }

            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                tvDisable.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                countDownIsOver = true;
            }
        }.start();

        // Back is handled through the dispatcher callback here. The callback is enabled from the
        // start but only closes the ad once the countdown is over.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (countDownIsOver)
                    closeAd();
            }
        });
    }

    private void bindAd(NativePromoBanner banner) {
        tvTitle.setText(banner.getTitle());
        tvBody.setText(banner.getDescription());
        // The icon and the background image are set only when both the image object and its bitmap
        // are present; otherwise the views keep whatever they already show.
        if (banner.getIcon() != null && banner.getIcon().getBitmap() != null)
            ivIcon.setImageBitmap(banner.getIcon().getBitmap());

        tvUrl.setText(banner.getDomain());
        if (banner.getImage() != null && banner.getImage().getBitmap() != null)
            ivBackground.setImageBitmap(banner.getImage().getBitmap());

        tvSponsored.setText(banner.getAdvertisingLabel());

        // Only these five views are passed as clickable. tvUrl, tvSponsored and llAdChoises are
        // not in the list.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(btnCallToAction);
        clickableViews.add(ivBackground);
        clickableViews.add(tvTitle);
        clickableViews.add(tvBody);
        clickableViews.add(ivIcon);
        // Registers adView together with the clickable views, so the SDK handles the ad's
        // interaction through them.
        nativeAd.registerView(adView, clickableViews);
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

    protected Intent getResultIntent() {
        return (Intent) getIntent().clone();
    }
}
