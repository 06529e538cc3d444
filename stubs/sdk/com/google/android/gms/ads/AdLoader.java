// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served usably by any registry here): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads native ads for one ad unit, on the main looper and with no network: a non-empty unit id hands a
 * {@link NativeAd} to the native-ad listener, then calls {@link AdListener#onAdLoaded}; an empty one reports
 * {@link AdListener#onAdFailedToLoad}. The ad's headline, body, call to action and advertiser come from the
 * unit id, its icon is blank, its other assets are null.
 */
public final class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        onNativeAdLoadedListener = builder.onNativeAdLoadedListener;
        adListener = builder.adListener;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid request: the ad unit id is empty.", "com.google.android.gms.ads"));
                return;
            }
            onNativeAdLoadedListener.onNativeAdLoaded(new UnitNativeAd(adUnitId, adListener));
            adListener.onAdLoaded();
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
        private AdListener adListener;

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.onNativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        @NonNull
        public Builder withNativeAdOptions(@NonNull NativeAdOptions nativeAdOptions) {
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The ad a load delivers: its impression and clicks go to the loader's {@link AdListener}. */
    private static final class UnitNativeAd extends NativeAd {
        private final String adUnitId;
        private final AdListener adListener;
        private boolean impressionReported;

        UnitNativeAd(String adUnitId, AdListener adListener) {
            this.adUnitId = adUnitId;
            this.adListener = adListener;
        }

        @Override
        public String getHeadline() {
            return "Ad " + adUnitId;
        }

        @Override
        public String getBody() {
            return "Advertisement text for " + adUnitId;
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public Image getIcon() {
            return new Image() {
                @Override
                public Drawable getDrawable() {
                    return new ColorDrawable(Color.TRANSPARENT);
                }
            };
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public String getStore() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public String getAdvertiser() {
            return "Advertiser of " + adUnitId;
        }

        /** No mediation adapter fills the stand-in's ads. */
        @Override
        public ResponseInfo getResponseInfo() {
            return null;
        }

        /** No paid event is ever reported: nothing earns money here. */
        @Override
        public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        }

        @Override
        public void enableCustomClickGesture() {
        }

        @Override
        public void recordCustomClickGesture() {
            reportClick();
        }

        @Override
        public void destroy() {
        }

        @Override
        protected void reportImpression() {
            if (!impressionReported) {
                impressionReported = true;
                adListener.onAdImpression();
            }
        }

        @Override
        protected void reportClick() {
            adListener.onAdClicked();
        }
    }
}
