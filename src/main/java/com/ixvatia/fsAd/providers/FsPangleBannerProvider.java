/*
 * Loads a Pangle native ad and shows it as an inline banner built from the app's own layout inside
 * MainActivity's inline ad view. load() marks LOADING and posts the request to the main thread.
 * The load listener either stores the ad and marks LOADED, or marks FAILED. present() queues
 * getView on the main thread. getView fills the title, body, button text, icon and ad logo from
 * the ad data, then registers the click areas with the SDK so that a click sets CLICKED. Nothing
 * is shown for activities other than MainActivity.
 */
package com.ixvatia.fsAd.providers;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;

import java.util.ArrayList;
import java.util.List;

public class FsPangleBannerProvider extends FsAdProvider {

    /**
     * Null until onAdLoaded stores the ad. getView dereferences it, which is safe only because
     * present() first checks for LOADED.
     */
    private PAGNativeAd pagNativeAd;

    public FsPangleBannerProvider(@NonNull FsAd ad, @NonNull FsAdPlace place, @NonNull FsAdUnit unit) {
        super(ad, place, unit);
    }

    @Override
    public void load() {
        // The status is LOADING at once, even though loadAd runs later inside the posted task.
        setStatus(ProviderStatus.LOADING);

        // Posting to the main looper makes the SDK request run on the main thread, whatever thread
        // calls load().
        new Handler(Looper.getMainLooper()).post(() -> {
            PAGNativeRequest request = new PAGNativeRequest();
            PAGNativeAd.loadAd(getUnit().getBlockId(), request, new PAGNativeAdLoadListener() {
                @Override
                public void onError(int code, String message) {
                    // The error code and message are not kept. Only the FAILED status is recorded.
                    setStatus(ProviderStatus.FAILED);
                }

                @Override
                public void onAdLoaded(PAGNativeAd pagNativeAd) {
                    setStatus(ProviderStatus.LOADED);
                    // Keeps the loaded ad for getView. A later successful load replaces it.
                    FsPangleBannerProvider.this.pagNativeAd = pagNativeAd;
                }
            });
        });
    }

    @Override
    public void present(@NonNull FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED)
            return;

        setStatus(ProviderStatus.OPENING);

        // Any other kind of activity leaves the status at OPENING and shows nothing.
        if (activity instanceof MainActivity) {
            // OPENED and then CLOSED are both set during this call, while building and inserting
            // the view are queued to the main thread and run afterwards.
            setStatus(ProviderStatus.OPENED);
            new Handler(Looper.getMainLooper()).post(() -> {
                MainActivity rootActivity = (MainActivity) activity;
                // getView runs inside the posted task, so inflating the layout and binding the ad
                // happen on the main thread.
                rootActivity.mInlineAdView.insertBanner(getView(rootActivity), this);
            });
            setStatus(ProviderStatus.CLOSED);
        }

    }

    private PAGNativeAd getBannerAd() {
        return pagNativeAd;
    }

    private View getView(MainActivity rootActivity) {
        // Inflated with the inline ad view as parent so that its layout params apply, and left
        // unattached because insertBanner adds it.
        View aView = LayoutInflater.from(rootActivity).inflate(R.layout.view_ad_inline_pangle_base, rootActivity.mInlineAdView, false);

        ImageView imageView = aView.findViewById(R.id.ivImage);
        TextView tvTitle = aView.findViewById(R.id.tvTitle);
        TextView tvBody = aView.findViewById(R.id.tvBody);
        TextView tvSocialContext = aView.findViewById(R.id.tvSocialContext);
        // The social-context line is always hidden for this banner.
        tvSocialContext.setVisibility(View.GONE);
        Button cta = aView.findViewById(R.id.btnCallToAction);
        LinearLayout llClickView = aView.findViewById(R.id.llParent);
        RelativeLayout rlLogo = aView.findViewById(R.id.iconView);
        // Clears any existing children so that only the SDK's ad logo, if present, occupies the
        // logo area.
        rlLogo.removeAllViews();
        if (getBannerAd().getNativeAdData().getAdLogoView() != null) {
            rlLogo.addView(getBannerAd().getNativeAdData().getAdLogoView(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        // Each text field is overwritten only when the ad supplies non-empty text. Otherwise the
        // text from the layout stays.
        if (!TextUtils.isEmpty(getBannerAd().getNativeAdData().getTitle())) {
            tvTitle.setText(getBannerAd().getNativeAdData().getTitle());
        }
        if (!TextUtils.isEmpty(getBannerAd().getNativeAdData().getDescription())) {
            tvBody.setText(getBannerAd().getNativeAdData().getDescription());
        }
        if (!TextUtils.isEmpty(getBannerAd().getNativeAdData().getButtonText())) {
            cta.setText(getBannerAd().getNativeAdData().getButtonText());
        }

        // The icon is loaded only when both the icon and its URL exist. Any Throwable from Glide
        // is swallowed, so a failed icon load does not stop the banner from being built.
        if (getBannerAd().getNativeAdData().getIcon() != null && !TextUtils.isEmpty(getBannerAd().getNativeAdData().getIcon().getImageUrl())) {
            try {
                Glide.with(imageView).load(getBannerAd().getNativeAdData().getIcon().getImageUrl()).into(imageView);
            } catch (Throwable ignored) {
            }
        }

        // Tapping the icon opens the SDK's privacy screen. The same view is also passed to the SDK
        // as a click view below.
        imageView.setOnClickListener(v -> getBannerAd().showPrivacyActivity());

        // Clicks on the button, the icon or the whole parent layout count as ad clicks. Only the
        // button is listed as a creative view.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(cta);
        clickViews.add(imageView);
        clickViews.add(llClickView);

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(cta);
        getBannerAd().registerViewForInteraction(llClickView, clickViews, creativeViews, null, new PAGNativeAdInteractionListener() {
            @Override
            public void onAdClicked() {
                // Only clicks change the status. Show and dismiss callbacks are ignored.
                setStatus(ProviderStatus.CLICKED);
            }

            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdDismissed() {
            }
        });

        return aView;
    }

    @Override
    public ProviderType getType() {
        return ProviderType.PangleBanner;
    }
}
