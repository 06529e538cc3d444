// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served usably by any registry here): only the members the app calls.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Lifecycle events of an ad loaded by an {@link AdLoader}; every method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
