// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served usably by any registry here): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Objects;

/**
 * Loads native ads for one ad unit. No ad server is reachable from the stand-in, so every load answers
 * like an empty auction: {@link AdListener#onAdFailedToLoad} with code 3 "No fill.", on the main looper.
 */
public final class AdLoader {
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adListener = builder.adListener;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        Objects.requireNonNull(adRequest, "adRequest");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public static final class Builder {
        private AdListener adListener;

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
            Objects.requireNonNull(context, "context");
            Objects.requireNonNull(adUnitId, "adUnitId");
        }

        /** The listener a loaded native ad would be handed to (never called: nothing is ever served). */
        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            Objects.requireNonNull(onNativeAdLoadedListener, "onNativeAdLoadedListener");
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        @NonNull
        public Builder withNativeAdOptions(@NonNull NativeAdOptions nativeAdOptions) {
            Objects.requireNonNull(nativeAdOptions, "nativeAdOptions");
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
