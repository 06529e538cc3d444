/*
 * Fills a card with a Google Mobile Ads native ad taken from one of two provider types, and
 * reports whether it could. bindViews picks the ad, inflates baseLayout into the given root, shows
 * an overlay for 300 ms and starts a countdown in a timer view. It then registers each asset view
 * with the NativeAdView, filling it or hiding it when the asset is null. Card clicks are passed to
 * the ad as a custom click gesture.
 */
package com.ixvatia.fsAd.card_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixvatia.R
import com.ixvatia.fsAd.FsAdProvider
import com.ixvatia.fsAd.providers.FsAdmobIntNatProvider
import com.ixvatia.fsAd.providers.FsAdmobNativeProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdmobNativeContentCardView : NativeCardView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun bindViews(root: ViewGroup, provider: FsAdProvider): Boolean {

        // Any other provider type, or a provider whose nativeAd is null, gives null, and bindViews
        // returns false without inflating anything.
        val ad: NativeAd? = when (provider) {
            is FsAdmobIntNatProvider -> {
                provider.nativeAd
            }
            is FsAdmobNativeProvider -> {
                provider.nativeAd
            }
            else -> null
        }
        if (ad != null) {
            View.inflate(root.context, baseLayout, root)

            val adContainer = root.findViewById<NativeAdView>(R.id.nativeAdView)
            val tvTimer = root.findViewById<TextView>(R.id.tvTimer)
            val preventMisclickOverlay = root.findViewById<View>(R.id.preventMisclickOverlay)

            // The layout must contain this view; the !! throws if it does not.
            preventMisclickOverlay!!.visibility = View.VISIBLE

            // MainScope runs on the main thread, so the view can be changed here; the overlay
            // shows only for the first 300 ms after binding.
            MainScope().launch {
                delay(300)
                preventMisclickOverlay?.visibility = View.GONE
            }

            // Count down once per second, then hide the timer
            MainScope().launch {
                (secondsUntilEnd downTo 0).forEach {
                    // The delay comes before each update, so with secondsUntilEnd = 3 the text
                    // reads 3 after 1 s, 2, 1, then 0 after 4 s.
                    delay(1000)
                    tvTimer?.text = String.format("%d", it)
                }

                // A negative secondsUntilEnd gives an empty range, so the timer is hidden with no
                // numbers shown.
                tvTimer?.visibility = View.GONE
            }

            // Both coroutines only touch their views after a delay, so this line runs first and
            // does not undo their hiding.
            tvTimer!!.visibility = View.VISIBLE

            // Set the media view.
            adContainer.mediaView = adContainer.findViewById(R.id.ad_media)

            // Each cast below assumes the layout's view type; a mismatching view throws
            // ClassCastException.
            adContainer.headlineView = adContainer.findViewById(R.id.ad_headline)
            adContainer.bodyView = adContainer.findViewById(R.id.ad_body)
            adContainer.callToActionView = adContainer.findViewById(R.id.ad_call_to_action)
            adContainer.iconView = adContainer.findViewById(R.id.ad_app_icon)
            adContainer.priceView = adContainer.findViewById(R.id.ad_price)
            adContainer.starRatingView = adContainer.findViewById(R.id.ad_stars)
            adContainer.storeView = adContainer.findViewById(R.id.ad_store)
            adContainer.advertiserView = adContainer.findViewById(R.id.ad_advertiser)

            // ivBackground is registered as the image asset view, but this method sets no image on
            // it.
            adContainer.imageView = adContainer.findViewById(R.id.ivBackground)
            (adContainer.headlineView as TextView).text = ad.headline
            if (ad.body == null) {
                adContainer.bodyView?.visibility = View.INVISIBLE
            } else {
                adContainer.bodyView?.visibility = View.VISIBLE
                (adContainer.bodyView as TextView).text = ad.body
            }
            if (ad.callToAction == null) {
                adContainer.callToActionView?.visibility = View.INVISIBLE
            } else {
                adContainer.callToActionView?.visibility = View.VISIBLE
                (adContainer.callToActionView as Button).text = ad.callToAction
            }
            // Missing text assets use INVISIBLE and keep their space, while a missing icon uses
            // GONE and collapses.
            if (ad.icon == null) {
                adContainer.iconView?.visibility = View.GONE
            } else {
                (adContainer.iconView as ImageView).setImageDrawable(
                    ad.icon?.drawable
                )
                adContainer.iconView?.visibility = View.VISIBLE
            }
            if (ad.price == null) {
                adContainer.priceView?.visibility = View.INVISIBLE
            } else {
                adContainer.priceView?.visibility = View.VISIBLE
                (adContainer.priceView as TextView).text = ad.price
            }
            if (ad.store == null) {
                adContainer.storeView?.visibility = View.INVISIBLE
            } else {
                adContainer.storeView?.visibility = View.VISIBLE
                (adContainer.storeView as TextView).text = ad.store
            }
            if (ad.starRating == null) {
                adContainer.starRatingView?.visibility = View.INVISIBLE
            } else {
                (adContainer.starRatingView as RatingBar).rating = ad.starRating?.toFloat() ?: 0f
                adContainer.starRatingView?.visibility = View.VISIBLE
            }
            if (ad.advertiser == null) {
                adContainer.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adContainer.advertiserView as TextView).text = ad.advertiser
                adContainer.advertiserView?.visibility = View.VISIBLE
            }
            // Called after every asset view is registered and filled, so the ad is attached to the
            // finished view.
            adContainer.setNativeAd(ad)

            // The lambda first enables custom click gestures on the ad, then records one.
            setOnCardClick {
                ad.enableCustomClickGesture()
                ad.recordCustomClickGesture();
            }

            // true tells the caller the card now shows an ad.
            return true
        } else return false
    }

    /**
     * bindViews inflates this layout through the baseLayout property.
     */
    override fun getBaseLayout() = R.layout.activity_admob_native_card
}
