// Stand-in for the Pangle SDK (not served by any registry here): only the members the app calls.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Media view of a native ad. The stand-in's ads have blank images and no video,
 * so {@link PAGNativeAdData#getMediaView()} hands out none.
 */
public class PAGMediaView extends FrameLayout {

    PAGMediaView(Context context) {
        super(context);
    }
}
