package com.ixvatia.fsAd;

/**
 * A screen ads are presented over: native ads open their own screen, feed ads show as cards.
 */
public interface FsAdActivity {
    /**
     * FsAd hands this screen to the place, which presents on it.
     */
    void presentNativeAd(FsAdPlace place, FsAdUnit unit, FsAdProvider provider);

    void presentFeedAd(FsAdPlace place, FsAdUnit unit, FsAdProvider provider);
}
