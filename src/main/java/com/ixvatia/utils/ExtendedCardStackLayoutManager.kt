package com.ixvatia.utils

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener

// Layout manager of the feed's card stack: the feed replaces its whole data set at once (notifyDataSetChanged),
// so a layout pass over a stale position is skipped instead of crashing the RecyclerView
class ExtendedCardStackLayoutManager(context: Context, listener: CardStackListener?) :
    CardStackLayoutManager(context, listener) {

    override fun supportsPredictiveItemAnimations(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("CardStackLayoutManager", "Inconsistent card stack", e)
        }
    }
}
