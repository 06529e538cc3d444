/*
 * Wraps a Bigo interstitial ad as an FsAdProvider, reporting progress only through the inherited
 * status field. A single loader built at construction sends each load() request for unit.blockId,
 * and its listener keeps the loaded ad and sets LOADED or FAILED. present() runs only from LOADED
 * with an unexpired ad. It attaches an interaction listener that maps the SDK callbacks to
 * CLICKED, OPENED, CLOSED or FAILED, then shows the ad on the main thread. onDestroy() frees the
 * ad and drops the loader.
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
import sg.bigo.ads.api.InterstitialAd
import sg.bigo.ads.api.InterstitialAdLoader
import sg.bigo.ads.api.InterstitialAdRequest

class FsBigoInterstitialProvider(
    ad: FsAd,
    place: FsAdPlace,
    unit: FsAdUnit
) : FsAdProvider(ad, place, unit) {

    private var interstitialAdLoader: InterstitialAdLoader? = null

    private lateinit var mInterstitialAd: InterstitialAd

    private val interstitialListener = object : AdLoadListener<InterstitialAd> {
        override fun onError(error: AdError) {
            status = ProviderStatus.FAILED
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            mInterstitialAd = ad
            status = ProviderStatus.LOADED
        }
    }


    init {
        interstitialAdLoader = InterstitialAdLoader.Builder()
            .withAdLoadListener(interstitialListener)
            .build()
    }

    override fun load() {
        status = ProviderStatus.LOADING

        // Unlike the banner request, no ad size is set; only the slot id is passed.
        val adRequest = InterstitialAdRequest.Builder()
            .withSlotId(unit.blockId)
            .build()

        interstitialAdLoader?.loadAd(adRequest)
    }

    override fun present(activity: FsAdActivity) {
        if (status != ProviderStatus.LOADED) return

        if (!::mInterstitialAd.isInitialized) return

        if (mInterstitialAd.isExpired) {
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

        mInterstitialAd.setAdInteractionListener(listener)
        // OPENING is set before show() is posted; from here the interaction listener moves status
        // on as the SDK reports open, click, close or error.
        status = ProviderStatus.OPENING

        if (activity is MainActivity) {
            Handler(Looper.getMainLooper()).post {
                mInterstitialAd.show()
            }
        } else {
            // Any activity other than MainActivity is not used to show the ad; the listener stays
            // attached, but status ends at DISPLAY_FAILED.
            status = ProviderStatus.DISPLAY_FAILED
        }

    }

    override val type: ProviderType
        get() = ProviderType.BigoInterstital

    override fun onDestroy() {
        super.onDestroy()

        // Guarded because the ad exists only if a load succeeded.
        if (::mInterstitialAd.isInitialized) mInterstitialAd.destroy()
        interstitialAdLoader = null
    }
}
