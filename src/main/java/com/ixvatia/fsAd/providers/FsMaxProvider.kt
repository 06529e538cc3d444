/*
 * Base for AppLovin MAX providers. It copies a loaded MaxAd's network, placement and revenue into
 * the inherited reporting fields and forwards the same revenue to Firebase and Facebook analytics.
 */
package com.ixvatia.fsAd.providers

import com.applovin.mediation.MaxAd
import com.ixvatia.fsAd.FsAd
import com.ixvatia.fsAd.FsAdPlace
import com.ixvatia.fsAd.FsAdProvider
import com.ixvatia.fsAd.FsAdUnit
import com.ixvatia.managers.AnalyticsManager

abstract class FsMaxProvider(
    ad: FsAd,
    place: FsAdPlace,
    unit: FsAdUnit
) : FsAdProvider(ad, place, unit) {

    /**
     * For AppLovin's own demand (network name APPLOVIN_EXCHANGE or Applovin, in any case), the MAX
     * ad unit id is used as the placement. Every other network reports its own placement.
     */
    private fun getNetworkPlacement(maxAd: MaxAd): String {
        return if (maxAd.networkName.equals("APPLOVIN_EXCHANGE", ignoreCase = true) || maxAd.networkName.equals("Applovin", ignoreCase = true)) {
            maxAd.adUnitId
        } else {
            maxAd.networkPlacement
        }
    }

    fun setData(maxAd: MaxAd) {
        mNetwork = maxAd.networkName
        mNetworkPlacement = getNetworkPlacement(maxAd)
        mRevenue = maxAd.revenue
        mPrecision = maxAd.revenuePrecision
        // Click revenue is cleared, so values from an earlier ad never carry over.
        mClickRevenue = null
        mClickPrecision = null
    }

    fun sendAdRevenueEvent(
        ad: MaxAd,
        analyticsManager: AnalyticsManager,
        facebookFormat: String? = null
    ) {
        // Repeats the placement choice of getNetworkPlacement inline. The Double revenue is
        // narrowed to Float for both the Firebase and the Facebook events.
        analyticsManager.firebaseAdEvent(
            place.id,
            ad.networkName,
            if (
                ad.networkName.equals("APPLOVIN_EXCHANGE", ignoreCase = true)
                || ad.networkName.equals(
                    "Applovin",
                    ignoreCase = true
                )
            ) ad.adUnitId else ad.networkPlacement,
            ad.revenue.toFloat(),
            ad.revenuePrecision,
            null,
            "appLovin",
            ad.format.label
        )
        analyticsManager.reportFacebookPaidEvent(ad.revenue.toFloat(), facebookFormat)
    }
}
