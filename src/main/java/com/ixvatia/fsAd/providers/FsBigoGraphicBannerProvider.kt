/*
 * Wraps a Bigo banner ad as an FsAdProvider whose progress is reported only through the inherited
 * status field. A single loader built at construction sends each load() request for unit.blockId.
 * Its listener keeps the loaded ad and sets LOADED or FAILED. present() goes ahead only from
 * LOADED with an unexpired ad: it attaches an interaction listener and, for MainActivity, hands
 * the banner view to the inline ad view on the main thread. onDestroy() frees the ad and drops the
 * loader.
 */
package com.ixvatia.fsAd.providers

import android.os.Handler
import android.os.Looper
import com.ixvatia.activity.MainActivity
import com.ixvatia.fsAd.FsAd
import com.ixvatia.fsAd.FsAdActivity
import com.ixvatia.fsAd.FsAdPlace
import com.ixvatia.fsAd.FsAdProvider
import com.ixvatia.fsAd.FsAdUnit
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdInteractionListener
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.AdSize
import sg.bigo.ads.api.BannerAd
import sg.bigo.ads.api.BannerAdLoader
import sg.bigo.ads.api.BannerAdRequest

class FsBigoGraphicBannerProvider(
    ad: FsAd,
    place: FsAdPlace,
    unit: FsAdUnit
) : FsAdProvider(ad, place, unit) {

    private var bannerAdLoader: BannerAdLoader? = null

    /**
     * Assigned only in onAdLoaded; being lateinit, every read elsewhere is guarded by
     * isInitialized.
     */
    private lateinit var mBannerAd: BannerAd

    private val bannerListener = object : AdLoadListener<BannerAd> {
        override fun onError(error: AdError) {
            status = ProviderStatus.FAILED
        }

        override fun onAdLoaded(ad: BannerAd) {
            mBannerAd = ad
            status = ProviderStatus.LOADED
        }
    }


    init {
        bannerAdLoader = BannerAdLoader.Builder()
            .withAdLoadListener(bannerListener)
            .build()
    }

    override fun load() {
        status = ProviderStatus.LOADING

        val adRequest = BannerAdRequest.Builder()
            .withSlotId(unit.blockId).withAdSizes(AdSize.BANNER)
            .build()

        bannerAdLoader?.loadAd(adRequest)
    }

    override fun present(activity: FsAdActivity) {
        if (status != ProviderStatus.LOADED) return
        if (!::mBannerAd.isInitialized) return

        // An expired banner is not inserted: status becomes DISPLAY_FAILED and no interaction
        // listener is attached.
        if (mBannerAd.isExpired) {
            status = ProviderStatus.DISPLAY_FAILED
            return
        }

        val listener = object : AdInteractionListener {
            override fun onAdError(error: AdError) {
                status = ProviderStatus.FAILED
            }

            override fun onAdImpression() {
            }

            override fun onAdClicked() {
                status = ProviderStatus.CLICKED
            }

            override fun onAdOpened() {
                status = ProviderStatus.OPENED
            }

            override fun onAdClosed() {
                status = ProviderStatus.CLOSED
            }
        }

        mBannerAd.setAdInteractionListener(listener)
        status = ProviderStatus.OPENING

        // For any other activity nothing is inserted and status stays at OPENING.
        if (activity is MainActivity) {
            // insertBanner touches views, so it is posted to the main looper; the two status lines
            // below run before the post executes, so OPENED and CLOSED are already set when the
            // banner is inserted.
            Handler(Looper.getMainLooper()).post {
                activity.mInlineAdView.insertBanner(mBannerAd.adView(), this)
            }

            // The banner is shown inline, so it counts as opened and closed right away
            status = ProviderStatus.OPENED
            status = ProviderStatus.CLOSED
        }

    }

    override val type: ProviderType
        get() = ProviderType.BigoGraphicBanner

    override fun onDestroy() {
        super.onDestroy()

        if (::mBannerAd.isInitialized) mBannerAd.destroy()
        // With the loader null, a later load() still sets LOADING but sends no request through the
        // safe call.
        bannerAdLoader = null
    }
}
