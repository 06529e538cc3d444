// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here): only the members the app calls.
package com.yandex.mobile.ads.nativeads;

/** A view that shows the ad's rating (bound with NativeAdViewBinder.Builder.setRatingView). */
public interface Rating {
    float getRating();

    void setRating(float rating);
}
