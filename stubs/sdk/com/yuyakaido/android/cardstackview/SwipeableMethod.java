// Stand-in for CardStackView 2.x (com.yuyakaido.android:card-stack-view; not served by any registry here): only the members the app calls.
package com.yuyakaido.android.cardstackview;

/** Which kinds of swipe are allowed: programmatic ("automatic"), by dragging ("manual"), both or none. */
public enum SwipeableMethod {
    AutomaticAndManual,
    Automatic,
    Manual,
    None;

    boolean canSwipe() {
        return canSwipeAutomatically() || canSwipeManually();
    }

    boolean canSwipeAutomatically() {
        return this == AutomaticAndManual || this == Automatic;
    }

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
