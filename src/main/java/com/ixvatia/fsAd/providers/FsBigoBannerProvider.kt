/*
 * Loads a Bigo native ad for a slot and shows it as an inline banner in MainActivity. The loader
 * built at construction stores the ad and sets status to LOADED when a load succeeds, or sets
 * FAILED on error; load only starts the request. present must follow a successful load. It rejects
 * expired ads, attaches an interaction listener that maps clicks, opens, closes and errors onto
 * status, and posts the inflated banner to the main looper. onDestroy releases the ad and drops
 * the loader.
 */
package com.ixvatia.fsAd.providers

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixvatia.R
import com.ixvatia.activity.MainActivity
import com.ixvatia.fsAd.FsAd
import com.ixvatia.fsAd.FsAdActivity
import com.ixvatia.fsAd.FsAdPlace
import com.ixvatia.fsAd.FsAdProvider
import com.ixvatia.fsAd.FsAdUnit

import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdInteractionListener
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.AdOptionsView
import sg.bigo.ads.api.MediaView
import sg.bigo.ads.api.NativeAd
import sg.bigo.ads.api.NativeAdLoader
import sg.bigo.ads.api.NativeAdRequest
import sg.bigo.ads.api.VideoController

class FsBigoBannerProvider(ad: FsAd, place: FsAdPlace, unit: FsAdUnit) : FsAdProvider(ad, place, unit){

    override val type: ProviderType
        get() = ProviderType.BigoNativeBanner

    /**
     * Nullable so onDestroy can drop it. After that, load still sets LOADING but sends no request.
     */
    private var bannerAdLoader: NativeAdLoader? = NativeAdLoader.Builder()
        .withAdLoadListener(object : AdLoadListener<NativeAd> {
            override fun onError(error: AdError) {
                status = ProviderStatus.FAILED
            }

            override fun onAdLoaded(ad: NativeAd) {
                mNativeAd = ad
                status = ProviderStatus.LOADED
            }
        }).build()

    /**
     * Set only by the loader's success callback. present and onDestroy check isInitialized before
     * touching it.
     */
    private lateinit var mNativeAd: NativeAd

    override fun load() {
        status = ProviderStatus.LOADING
        val nativeAdRequest: NativeAdRequest = NativeAdRequest.Builder()
            .withSlotId(unit.blockId)
            .build()
        bannerAdLoader?.loadAd(nativeAdRequest)
    }

    /**
     * Does nothing unless status is LOADED and an ad has arrived. An expired ad ends in
     * DISPLAY_FAILED without being shown.
     */
    override fun present(activity: FsAdActivity) {
        if (status == ProviderStatus.LOADED) {
            if (::mNativeAd.isInitialized) {
                if (mNativeAd.isExpired()) {
                    status = ProviderStatus.DISPLAY_FAILED
                    return
                }
                mNativeAd.setAdInteractionListener(object : AdInteractionListener {
                    override fun onAdClicked() {
                        status = ProviderStatus.CLICKED
                    }

                    override fun onAdOpened() {
                        status = ProviderStatus.OPENED
                    }

                    override fun onAdClosed() {
                        status = ProviderStatus.CLOSED
                    }

                    override fun onAdError(adError: AdError) {
                        status = ProviderStatus.FAILED
                    }

                    override fun onAdImpression(){
                    }
                })
                status = ProviderStatus.OPENING
                // For any other activity type, status stays OPENING. For MainActivity the posted
                // block inflates and inserts the banner later on the main thread, after present
                // has already moved status through OPENED to CLOSED.
                if(activity is MainActivity) {
                    status = ProviderStatus.OPENED
                    Handler(Looper.getMainLooper()).post {
                        activity.mInlineAdView.insertBanner(handleNativeAd(activity), this)
                    }
                    status = ProviderStatus.CLOSED
                }
            }
        }
    }

    /**
     * Inflates the banner without attaching it, so insertBanner decides where it goes. It then
     * fills in the ad's texts and registers the views with the ad. It assumes mNativeAd is
     * initialized, which present checks.
     */
    private fun handleNativeAd(rootActivity: MainActivity): View {
        val adView: View = LayoutInflater.from(rootActivity).inflate(
            R.layout.view_ad_inline_bigo_base, rootActivity.mInlineAdView, false
        )
        val bigoAdView = adView.findViewById<ConstraintLayout>(R.id.native_ad_view)
        val mediaView: MediaView = adView.findViewById(R.id.native_media_view)
        val ivImage = adView.findViewById<ImageView>(R.id.ivImage)
        val optionsView: AdOptionsView = adView.findViewById(R.id.native_option_view)

        val title = adView.findViewById<TextView>(R.id.tvTitle)
        title.tag = 2
        title.text = mNativeAd.title
        val description = adView.findViewById<TextView>(R.id.tvBody)
        description.tag = 6
        description.text = mNativeAd.description
        val install: Button = adView.findViewById(R.id.btnCallToAction)
        install.tag = 7
        val callToAction: String = mNativeAd.callToAction
        // An empty call-to-action leaves the button with the layout's own text.
        if (callToAction.length > 0) {
            install.text = mNativeAd.callToAction
        }
        val warning = adView.findViewById<TextView>(R.id.native_warning)
        warning.tag = 8
        warning.text = mNativeAd.warning
        val advertiser = adView.findViewById<TextView>(R.id.native_advertiser)
        advertiser.text = mNativeAd.advertiser
        val videoController: VideoController? = mNativeAd.videoController
        if (videoController != null) {
            videoController.mute(true)
        }
        // Only the title, body and button are registered as clickable. The media, image and
        // options views are passed to registerViewForInteraction separately.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(title)
        clickableViews.add(description)
        clickableViews.add(install)
        mNativeAd.registerViewForInteraction(
            bigoAdView,
            mediaView,
            ivImage,
            optionsView,
            clickableViews
        )

        return adView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad is destroyed only if a load ever succeeded, because reading an unset lateinit
        // property would throw.
        if (::mNativeAd.isInitialized) {
            mNativeAd.destroy()
        }
        bannerAdLoader = null
    }
}
