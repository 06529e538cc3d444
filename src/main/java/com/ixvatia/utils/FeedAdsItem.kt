/*
 * Wraps an optional FsAdProvider; the empty companion allows companion extension members.
 */
package com.ixvatia.utils

import com.ixvatia.fsAd.FsAdProvider

data class FeedAdsItem(val provider: FsAdProvider? = null){
    companion object
}
