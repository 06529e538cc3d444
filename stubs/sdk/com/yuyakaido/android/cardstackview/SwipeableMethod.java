// Stand-in for CardStackView 2.x (com.yuyakaido.android:card-stack-view; not served by any registry here): only the members the app calls.
package com.yuyakaido.android.cardstackview;

/** Which kinds of swipe are allowed: the app's, both programmatic ("automatic") and by dragging ("manual"). */
public enum SwipeableMethod {
    AutomaticAndManual
}
