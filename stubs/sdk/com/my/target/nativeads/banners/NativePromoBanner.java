// Stand-in for the myTarget SDK (not served by any registry here): only the members the app calls.
package com.my.target.nativeads.banners;

import com.my.target.common.models.ImageData;

/** Assets of a loaded native ad: texts derive from the slot id, images are absent (null). */
public class NativePromoBanner {
    private final int slotId;

    /** Created by the stand-in's NativeAd (another package). */
    public NativePromoBanner(int slotId) {
        this.slotId = slotId;
    }

    public String getTitle() {
        return "Ad " + slotId;
    }

    public String getDescription() {
        return "Advertisement text for slot " + slotId;
    }

    public String getDomain() {
        return "slot" + slotId + ".example";
    }

    public String getAdvertisingLabel() {
        return "Advertising";
    }

    public String getCtaText() {
        return "Open slot " + slotId;
    }

    /**
     * Fixed here for every slot; myTarget takes it from the loaded ad.
     */
    public String getAgeRestrictions() {
        return "18+";
    }

    public ImageData getIcon() {
        return null;
    }

    public ImageData getImage() {
        return null;
    }
}
