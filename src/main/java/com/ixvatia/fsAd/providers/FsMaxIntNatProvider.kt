package com.ixvatia.fsAd.providers

import android.app.Activity

import com.ixvatia.R
import com.ixvatia.fsAd.FsAd
import com.ixvatia.fsAd.FsAdActivity
import com.ixvatia.fsAd.FsAdPlace
import com.ixvatia.fsAd.FsAdUnit

// A MAX native ad shown as a card in the feed
class FsMaxIntNatProvider(
    activity: Activity,
    ad: FsAd,
    place: FsAdPlace,
    unit: FsAdUnit
) : FsMaxNativeProvider(activity, ad, place, unit) {

    override val type: ProviderType
        get() = ProviderType.MaxNativeCard

    // the feed card's layout (MaxNativeContentCardView)
    override val layoutId: Int
        get() = R.layout.activity_max_native_card

    override fun present(activity: FsAdActivity) {
        if (status != ProviderStatus.LOADED || nativeAd == null) return

        status = ProviderStatus.OPENING
        activity.presentFeedAd(place, unit, this)
    }
}
