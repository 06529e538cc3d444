// Stand-in for the Pangle SDK (not served by any registry here): only the members the app calls.
package com.bytedance.sdk.openadsdk.api.banner;

/** Banner size in dp. */
public class PAGBannerSize {

    final int width;
    final int height;

    public PAGBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
