// Stand-in for CardStackView 2.x (com.yuyakaido.android:card-stack-view; not served by any registry here): only the members the app calls.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The way a card leaves the stack. */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    /** Left and right. */
    public static final List<Direction> HORIZONTAL =
            Collections.unmodifiableList(Arrays.asList(Left, Right));
}
