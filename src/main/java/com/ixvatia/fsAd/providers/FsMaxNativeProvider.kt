/*
 * Loads an AppLovin MAX native ad into a view built from a layout and exposes it for the native ad
 * screen; subclasses change the layout and where the ad is shown by overriding layoutId and
 * present. load binds the layout's view ids to the ad's asset slots and starts the loader, whose
 * callbacks store the ad, its data and the status. Paid revenue goes to sendAdRevenueEvent with
 * the native format, and onDestroy releases the ad, then the loader.
 */
package com.ixvatia.fsAd.providers

import android.app.Activity

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder

import com.ixvatia.R
import com.ixvatia.fsAd.FsAd
import com.ixvatia.fsAd.FsAdActivity
import com.ixvatia.fsAd.FsAdPlace
import com.ixvatia.fsAd.FsAdUnit

open class FsMaxNativeProvider(
    private val mActivity: Activity,
    ad: FsAd,
    place: FsAdPlace,
    unit: FsAdUnit
) : FsMaxProvider(ad, place, unit) {

    override val type: ProviderType
        get() = ProviderType.MaxNative

    /**
     * Kept so onDestroy can release both the loaded ad and the loader that produced it.
     */
    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var mMaxAd: MaxAd? = null

    // the layout the ad is rendered into: the native ad screen's (MaxNativeAdActivity)
    protected open val layoutId: Int
        get() = R.layout.activity_max_native_fs

    // the rendered ad the screen shows
    var nativeAd: MaxNativeAdView? = null
        private set

    override fun load() {
        status = ProviderStatus.LOADING

        try {
            // These ids are resolved in the layout given by layoutId, so a layout supplied by an
            // override needs the same ids for those assets to be filled.
            val binder = MaxNativeAdViewBinder.Builder(layoutId)
                .setTitleTextViewId(R.id.tvTitle)
                .setBodyTextViewId(R.id.tvBody)
                .setAdvertiserTextViewId(R.id.tvSocialContext)
                .setIconImageViewId(R.id.ivImage)
                .setMediaContentViewGroupId(R.id.mediaViewContainer)
                .setOptionsContentViewGroupId(R.id.optionsContainer)
                .setCallToActionButtonId(R.id.btnCallToAction)
                .build()
            // Created before loading and handed to loadAd; it is also the view kept when the
            // loaded callback supplies none.
            val adView = MaxNativeAdView(binder, mActivity)

            nativeAdLoader = MaxNativeAdLoader(unit.blockId, mActivity).also {
                it.setNativeAdListener(object : MaxNativeAdListener() {
                    override fun onNativeAdLoaded(view: MaxNativeAdView?, maxAd: MaxAd) {
                        mMaxAd = maxAd
                        nativeAd = view ?: adView
                        setData(maxAd)
                        status = ProviderStatus.LOADED
                    }

                    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                        setStatus(ProviderStatus.FAILED, error.code, error.message)
                    }

                    override fun onNativeAdClicked(maxAd: MaxAd) {
                        status = ProviderStatus.CLICKED
                    }
                })
                // Each revenue callback refreshes the provider's data from the ad before the
                // native revenue event is sent.
                it.setRevenueListener { maxAd ->
                    setData(maxAd)
                    sendAdRevenueEvent(maxAd, analyticsManager, "native")
                }
                it.loadAd(adView)
            }
        } catch (e: Throwable) {
            setStatus(ProviderStatus.FAILED, -1, e.message)
        }
    }

    override fun present(activity: FsAdActivity) {
        // Skips presenting unless loading finished and the ad view still exists; after onDestroy
        // it is null.
        if (status != ProviderStatus.LOADED || nativeAd == null) return

        status = ProviderStatus.OPENING
        activity.presentNativeAd(place, unit, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loaded ad is destroyed through its loader before the loader itself, since the loader
        // reference is cleared right after.
        mMaxAd?.let { nativeAdLoader?.destroy(it) }
        nativeAdLoader?.destroy()
        nativeAdLoader = null
        mMaxAd = null
        nativeAd = null
    }
}
