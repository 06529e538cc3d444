// Stand-in for CardStackView 2.x (com.yuyakaido.android:card-stack-view; not served by any registry here): only the members the app calls.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView meant to be driven by a {@link CardStackLayoutManager}. */
public class CardStackView extends RecyclerView {

    public CardStackView(@NonNull Context context) {
        super(context);
    }

    public CardStackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CardStackView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Swipes the top card away (see {@link CardStackLayoutManager}); needs a CardStackLayoutManager. */
    public void swipe() {
        ((CardStackLayoutManager) getLayoutManager()).swipeAutomatically();
    }
}
