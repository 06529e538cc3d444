package com.ixvatia.utils

import android.content.Context

import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener

// Layout manager of the feed's card stack
class ExtendedCardStackLayoutManager(context: Context, listener: CardStackListener?) :
    CardStackLayoutManager(context, listener)
