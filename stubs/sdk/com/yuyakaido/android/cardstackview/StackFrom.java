// Stand-in for CardStackView 2.x (com.yuyakaido.android:card-stack-view; not served by any registry here): only the members the app calls.
package com.yuyakaido.android.cardstackview;

/** The side the cards below the top one peek out from: the app's None, they are only scaled. */
public enum StackFrom {
    None
}
