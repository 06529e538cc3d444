// Stand-in for the Pangle SDK (not served by any registry here): only the members the app calls.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

/** Texts and views of a loaded native ad; texts are derived from the slot id, images are blank. */
public class PAGNativeAdData {

    private final String slotId;
    private final PAGImageItem icon = new PAGImageItem("");

    PAGNativeAdData(String slotId) {
        this.slotId = slotId;
    }

    public String getTitle() {
        return "Ad " + slotId;
    }

    public String getDescription() {
        return "Description of ad " + slotId;
    }

    public String getButtonText() {
        return "Open " + slotId;
    }

    /** A blank icon: an image item without URL. */
    public PAGImageItem getIcon() {
        return icon;
    }

    /** No media: the stand-in's ads carry no image or video to show. */
    public PAGMediaView getMediaView() {
        return null;
    }

    /** No network logo. */
    public View getAdLogoView() {
        return null;
    }
}
