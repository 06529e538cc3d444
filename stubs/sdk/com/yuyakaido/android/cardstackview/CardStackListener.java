// Stand-in for CardStackView 2.x (com.yuyakaido.android:card-stack-view; not served by any registry here): only the members the app calls.
package com.yuyakaido.android.cardstackview;

import android.view.View;

/** Callbacks of {@link CardStackLayoutManager}; the app implements all of them. */
public interface CardStackListener {
    /** The top card is being dragged towards {@code direction}; {@code ratio} in [0, 1] of the way to the edge. */
    void onCardDragging(Direction direction, float ratio);

    /** The top card left the stack towards {@code direction}. */
    void onCardSwiped(Direction direction);

    void onCardRewound();

    /** A drag ended below the swipe threshold: the card went back to its place. */
    void onCardCanceled();

    /** {@code view} at adapter {@code position} became the top card (the stand-in does not report it). */
    void onCardAppeared(View view, int position);

    /** {@code view} at adapter {@code position} is leaving the top of the stack. */
    void onCardDisappeared(View view, int position);
}
