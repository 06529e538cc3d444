/*
 * Loads and shows an AppLovin MAX rewarded ad, driving the inherited status from the SDK's
 * listener callbacks. The instance for the unit's block id gets this provider as both ad and
 * revenue listener before loading, and present shows it only once LOADED and ready. Callbacks set
 * OPENED, CLICKED, WATCHED then REWARDED, and CLOSED when the ad is hidden or fails to show;
 * revenue is sent with the rewarded_video format.
 */
package com.ixvatia.fsAd.providers

import android.app.Activity

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

import com.ixvatia.App
import com.ixvatia.fsAd.FsAd
import com.ixvatia.fsAd.FsAdActivity
import com.ixvatia.fsAd.FsAdPlace
import com.ixvatia.fsAd.FsAdUnit
import com.ixvatia.managers.AnalyticsManager

import javax.inject.Inject

class FsMaxRewardProvider(
    private val mActivity: Activity,
    ad: FsAd,
    place: FsAdPlace,
    unit: FsAdUnit
) : FsMaxProvider(ad, place, unit), MaxRewardedAdListener, MaxAdRevenueListener {

    @Inject
    override lateinit var analyticsManager: AnalyticsManager

    override val type: ProviderType
        get() = ProviderType.MaxRewarded

    private var rewardedAd: MaxRewardedAd? = null

    init {
        // Runs after the superclass constructor, when the object is built, so analyticsManager is
        // set before load can be called.
        App.getAppComponent().inject(this)
    }

    override fun load() {
        status = ProviderStatus.LOADING

        try {
            rewardedAd = MaxRewardedAd.getInstance(unit.blockId, mActivity).also {
                it.setListener(this)
                it.setRevenueListener(this)
                it.loadAd()
            }
        } catch (e: Throwable) {
            setStatus(ProviderStatus.FAILED, -1, e.message)
        }
    }

    override fun present(activity: FsAdActivity) {
        if (status != ProviderStatus.LOADED) return

        val rewarded = rewardedAd
        // A loaded ad that is no longer ready, or a missing instance, is reported as FAILED
        // instead of being shown.
        if (rewarded == null || !rewarded.isReady) {
            setStatus(ProviderStatus.FAILED, -1, "Error presenting ad")
            return
        }
        status = ProviderStatus.OPENING
        // The activity is cast to Activity, so an FsAdActivity that is not one throws
        // ClassCastException.
        rewarded.showAd(activity as Activity)
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        setData(maxAd)
        status = ProviderStatus.LOADED
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        setStatus(ProviderStatus.FAILED, error.code, error.message)
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        status = ProviderStatus.OPENED
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
        // Two states are set in order: the failure with its code and message, then CLOSED as when
        // the ad is hidden.
        setStatus(ProviderStatus.DISPLAY_FAILED, error.code, error.message)
        status = ProviderStatus.CLOSED
    }

    override fun onAdClicked(maxAd: MaxAd) {
        status = ProviderStatus.CLICKED
    }

    override fun onUserRewarded(maxAd: MaxAd, reward: MaxReward) {
        // WATCHED is set just before REWARDED, so a reward always passes through the watched
        // state.
        status = ProviderStatus.WATCHED
        status = ProviderStatus.REWARDED
    }

    override fun onAdHidden(maxAd: MaxAd) {
        status = ProviderStatus.CLOSED
    }

    override fun onAdRevenuePaid(maxAd: MaxAd) {
        setData(maxAd)
        sendAdRevenueEvent(maxAd, analyticsManager, "rewarded_video")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching both listeners stops later SDK callbacks from changing this provider's status
        // or sending revenue.
        rewardedAd?.setListener(null)
        rewardedAd?.setRevenueListener(null)
        rewardedAd = null
    }
}
