// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served usably by any registry here): only the members the app calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The container of a native ad's views: the app registers which child shows which asset, then the ad.
 */
public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View priceView;
    private View starRatingView;
    private View storeView;
    private View advertiserView;
    private View imageView;

    public NativeAdView(@NonNull Context context) {
        super(context);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(@Nullable MediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Nullable
    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(@Nullable View headlineView) {
        this.headlineView = headlineView;
    }

    @Nullable
    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(@Nullable View bodyView) {
        this.bodyView = bodyView;
    }

    @Nullable
    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(@Nullable View callToActionView) {
        this.callToActionView = callToActionView;
    }

    @Nullable
    public View getIconView() {
        return iconView;
    }

    public void setIconView(@Nullable View iconView) {
        this.iconView = iconView;
    }

    @Nullable
    public View getPriceView() {
        return priceView;
    }

    public void setPriceView(@Nullable View priceView) {
        this.priceView = priceView;
    }

    @Nullable
    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStarRatingView(@Nullable View starRatingView) {
        this.starRatingView = starRatingView;
    }

    @Nullable
    public View getStoreView() {
        return storeView;
    }

    public void setStoreView(@Nullable View storeView) {
        this.storeView = storeView;
    }

    @Nullable
    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setAdvertiserView(@Nullable View advertiserView) {
        this.advertiserView = advertiserView;
    }

    @Nullable
    public View getImageView() {
        return imageView;
    }

    public void setImageView(@Nullable View imageView) {
        this.imageView = imageView;
    }

    /**
     * Registers the ad whose assets the registered views show: a click on one of those views reports a click,
     * and the impression is reported, on the main looper.
     */
    public void setNativeAd(@NonNull NativeAd nativeAd) {
        View[] assets = {mediaView, headlineView, bodyView, callToActionView, iconView, priceView, starRatingView,
                storeView, advertiserView, imageView};
        for (View asset : assets) {
            if (asset != null) {
                asset.setOnClickListener(v -> nativeAd.reportClick());
            }
        }
        new Handler(Looper.getMainLooper()).post(nativeAd::reportImpression);
    }
}
