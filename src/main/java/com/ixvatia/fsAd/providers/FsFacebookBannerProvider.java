/*
 * Loads a Facebook native ad, in either the native banner format or the full native format, and
 * shows it as a banner in the main activity's inline ad view. load creates the ad and starts
 * loading with this object as the listener; the SDK callbacks then move the provider status to
 * LOADED, FAILED or CLICKED. present acts only on a loaded ad and builds the view on the main
 * thread through getView, which binds the texts and registers the clickable views. onDestroy
 * releases the ad, and clearing the field makes any later load answer be ignored.
 */
package com.ixvatia.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;

import java.util.ArrayList;
import java.util.List;

public class FsFacebookBannerProvider extends FsAdProvider implements NativeAdListener {
    private Context mContext;
    // native template "8": Facebook's native banner format (icon, no media)
    private boolean isNativeBanner;
    private NativeAdBase nativeAd;

    public FsFacebookBannerProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit, boolean isNativeBanner) {
        super(ad, place, unit);
        mContext = context;
        this.isNativeBanner = isNativeBanner;
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);

        try {
            // The unit's block id is used as the placement for either format.
            nativeAd = isNativeBanner
                    ? new NativeBannerAd(mContext, getUnit().getBlockId())
                    : new NativeAd(mContext, getUnit().getBlockId());
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(this).build());
        } catch (Throwable e) {
            // A failure to create the ad or start the load is reported as FAILED with code -1 and
            // the exception's message.
            setStatus(ProviderStatus.FAILED, -1, e.getMessage());
        }
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED || nativeAd == null) return;

        setStatus(ProviderStatus.OPENING);

        // Outside MainActivity, the status stays OPENING and nothing is shown.
        if (!(activity instanceof MainActivity)) return;

        setStatus(ProviderStatus.OPENED);
        if (((MainActivity) activity).mInlineAdView != null) {
            // The view is built and inserted on the main thread. CLOSED is set right after
            // posting, before that work runs; without an inline ad view, the status stays OPENED.
            new Handler(Looper.getMainLooper()).post(() -> {
                MainActivity mainActivity = (MainActivity) activity;
                View view = getView(mainActivity);
                if (view != null) {
                    mainActivity.mInlineAdView.insertBanner(view, this);
                }
            });
            setStatus(ProviderStatus.CLOSED);
        }
    }

    private View getView(MainActivity activity) {
        if (nativeAd == null) return null;

        // The view is inflated with the inline view as parent for its layout params but is not
        // attached; insertBanner adds it.
        View view = LayoutInflater.from(activity).inflate(
                isNativeBanner ? R.layout.view_ad_inline_facebook : R.layout.view_ad_inline_facebook_basic,
                activity.mInlineAdView, false);

        NativeAdLayout adLayout = view.findViewById(R.id.inlineAdLayout);
        LinearLayout optionsContainer = view.findViewById(R.id.optionsContainer);
        TextView tvAds = view.findViewById(R.id.tvAds);
        ImageView ivImage = view.findViewById(R.id.ivImage);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvSocialContext = view.findViewById(R.id.tvSocialContext);
        TextView tvBody = view.findViewById(R.id.tvBody);
        TextView btnCallToAction = view.findViewById(R.id.btnCallToAction);

        tvAds.setText(nativeAd.getSponsoredTranslation());
        tvTitle.setText(nativeAd.getAdvertiserName());
        tvSocialContext.setText(nativeAd.getAdSocialContext());
        tvBody.setText(nativeAd.getAdBodyText());
        if (nativeAd.hasCallToAction()) {
            btnCallToAction.setText(nativeAd.getAdCallToAction());
            btnCallToAction.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout.
            btnCallToAction.setVisibility(View.INVISIBLE);
        }

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(tvTitle);
        clickableViews.add(tvBody);
        clickableViews.add(btnCallToAction);
        clickableViews.add(ivImage);

        try {
            optionsContainer.removeAllViews();
            optionsContainer.addView(new AdOptionsView(activity, nativeAd, adLayout));
            // Registration follows the ad's runtime class. A banner ad uses ivImage as its icon
            // only, while a full ad also gets fbMediaView, which joins the clickable views.
            if (nativeAd instanceof NativeBannerAd) {
                ((NativeBannerAd) nativeAd).registerViewForInteraction(adLayout, ivImage, clickableViews);
            } else {
                MediaView mediaView = view.findViewById(R.id.fbMediaView);
                clickableViews.add(mediaView);
                ((NativeAd) nativeAd).registerViewForInteraction(adLayout, mediaView, ivImage, clickableViews);
            }
        } catch (Throwable e) {
            // Failures here are only printed, and the view is still returned, possibly
            // unregistered.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public ProviderType getType() {
        return ProviderType.FacebookBanner;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The code and message come from the SDK error.
        setStatus(ProviderStatus.FAILED, adError.getErrorCode(), adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // an answer to an earlier load (or after destroy) is not this provider's ad
        if (nativeAd == null || ad != nativeAd) return;
        // A load that arrives already invalidated counts as FAILED with code -1.
        if (nativeAd.isAdInvalidated()) {
            setStatus(ProviderStatus.FAILED, -1, "Ad invalidated");
            return;
        }
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdClicked(Ad ad) {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (nativeAd != null) {
            // The view is unregistered before the ad is destroyed; the field is cleared even when
            // it was already null.
            nativeAd.unregisterView();
            nativeAd.destroy();
        }
        nativeAd = null;
    }
}
