// Stand-in for the Pangle SDK (not served by any registry here): only the members the app calls.
package com.bytedance.sdk.openadsdk.api.nativeAd;

/** An image of a native ad; the stand-in's images are blank (empty URL). */
public class PAGImageItem {

    private final String imageUrl;

    PAGImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
