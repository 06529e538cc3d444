// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here): only the members the app calls.
package com.yandex.mobile.ads.common;

/** Show failure reported to InterstitialAdEventListener.onAdFailedToShow. */
public class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "AdError{description=" + description + "}";
    }
}
