package com.ixvatia.fsAd;

import com.ixvatia.activity.FeedAdActivity;

/**
 * The app's ad screen: card ads from FeedAdActivity and a preloader shown while an ad is awaited.
 */
public abstract class FsAdTestActivity extends FeedAdActivity {

    /**
     * Empty here; a subclass may override it to show a preloader.
     */
    public void showPreloader() {
    }

    public void hidePreloader() {
    }
}
