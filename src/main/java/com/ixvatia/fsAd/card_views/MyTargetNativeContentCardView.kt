/*
 * Binds a myTarget native ad, taken from either of two provider types, into a feed card. bindViews
 * inflates the card layout into the given root and hides the close, disable and misclick views. It
 * then starts a per-second countdown on the timer, fills the texts and images from the ad's banner
 * and registers the views with the ad. A card click is forwarded to the call-to-action button.
 * When the provider holds no ad or no banner, nothing is inflated and false is returned.
 */
package com.ixvatia.fsAd.card_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixvatia.R
import com.ixvatia.fsAd.FsAdProvider
import com.ixvatia.fsAd.providers.FsMyTargetIntNatProvider
import com.ixvatia.fsAd.providers.FsMyTargetNativeProvider
import com.my.target.nativeads.NativeAd

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyTargetNativeContentCardView : NativeCardView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getBaseLayout() = R.layout.activity_mytarget_native

    override fun bindViews(root: ViewGroup, provider: FsAdProvider): Boolean {
        val ad: NativeAd? = when (provider) {
            is FsMyTargetIntNatProvider -> provider.myTargetAd
            is FsMyTargetNativeProvider -> provider.myTargetAd
            else -> null
        }
        // Both the ad and its banner must be present; if either is missing, the method returns
        // false and leaves root untouched.
        val banner = ad?.banner
        if (ad != null && banner != null) {
            View.inflate(root.context, baseLayout, root)

            val tvDisable = root.findViewById<TextView>(R.id.tvDisable)
            val ivClose = root.findViewById<ImageView>(R.id.ivClose)
            val tvTimer = root.findViewById<TextView>(R.id.tvTimer)
            val adView = root.findViewById<LinearLayout>(R.id.nativeAdView)
            val tvSponsored = root.findViewById<TextView>(R.id.tvSponsored)
            val ivIcon = root.findViewById<ImageView>(R.id.ivIcon)
            val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
            val tvAge = root.findViewById<TextView>(R.id.tvSosicalContext)
            val tvUrl = root.findViewById<TextView>(R.id.tvUrl)
            val tvBody = root.findViewById<TextView>(R.id.tvBody)
            val btnCallToAction = root.findViewById<Button>(R.id.btnCallToAction)
            val ivBackground = root.findViewById<ImageView>(R.id.ivBackground)
            val preventMisclickOverlay = root.findViewById<View>(R.id.preventMisclickOverlay)

            preventMisclickOverlay.visibility = GONE

            // Countdown: shows the remaining seconds once per second, then hides the timer
            MainScope().launch {
                (secondsUntilEnd downTo 0).forEach {
                    // Each step waits before it writes. With secondsUntilEnd at 3, the timer shows
                    // 3 after one second, then 2, 1 and 0, and is hidden after about four seconds.
                    delay(1000)
                    tvTimer?.text = String.format("%d", it)
                }
                tvTimer?.visibility = GONE
            }
            // The timer is shown at once, so until the first tick one second later its text is
            // whatever the layout holds.
            tvTimer.visibility = VISIBLE

            ivClose.visibility = GONE
            tvDisable.visibility = GONE

            tvTitle.text = banner.title
            tvBody.text = banner.description
            tvUrl.text = banner.domain
            tvSponsored.text = banner.advertisingLabel
            tvAge.text = banner.ageRestrictions
            // Without a CTA text, the button keeps the label from the layout.
            if (banner.ctaText != null) {
                btnCallToAction.text = banner.ctaText
            }
            banner.icon?.bitmap?.let { ivIcon.setImageBitmap(it) }
            banner.image?.bitmap?.let { ivBackground.setImageBitmap(it) }

            // The button, background, title, body and icon are handed to the ad as its clickable
            // views inside adView.
            ad.registerView(adView, arrayListOf<View>(btnCallToAction, ivBackground, tvTitle, tvBody, ivIcon))

            // The swipe direction passed to the callback is not used; every card click becomes a
            // click on the registered button.
            setOnCardClick {
                btnCallToAction?.performClick()
            }

            return true
        }
        return false
    }
}
