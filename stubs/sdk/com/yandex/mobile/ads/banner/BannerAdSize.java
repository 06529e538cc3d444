// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here): only the members the app calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** Banner size in dp. */
public class BannerAdSize {
    private static final int STICKY_HEIGHT_DP = 50;

    private final int heightDp;

    private BannerAdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    /** A sticky banner of the given width (dp) and a fixed height. */
    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(STICKY_HEIGHT_DP);
    }

    int getHeightDp() {
        return heightDp;
    }
}
