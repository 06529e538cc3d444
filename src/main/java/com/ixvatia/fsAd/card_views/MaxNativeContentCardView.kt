/*
 * Card view for a Max native ad. It moves the provider's already-rendered MaxNativeAdView into the
 * card's root, runs a countdown timer, and sends any card click to the ad's call-to-action button.
 * bindViews returns true once bound, and false when the provider is not an FsMaxIntNatProvider or
 * has no ad view.
 */
package com.ixvatia.fsAd.card_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.ixvatia.R
import com.ixvatia.fsAd.FsAdProvider
import com.ixvatia.fsAd.providers.FsMaxIntNatProvider

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MaxNativeContentCardView : NativeCardView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // the provider renders the ad into this layout (its MaxNativeAdViewBinder)
    override fun getBaseLayout() = R.layout.activity_max_native_card

    override fun bindViews(root: ViewGroup, provider: FsAdProvider): Boolean {
        val adView: MaxNativeAdView? = when (provider) {
            is FsMaxIntNatProvider -> provider.nativeAd
            else -> null
        }
        // A view can have only one parent, so the ad view is detached from any earlier one first.
        // Without that, addView would throw IllegalStateException.
        if (adView != null) {
            (adView.parent as? ViewGroup)?.removeView(adView)
            root.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            val tvTimer = adView.findViewById<TextView>(R.id.tvTimer)
            val btnCallToAction = adView.findViewById<Button>(R.id.btnCallToAction)
            val preventMisclickOverlay = adView.findViewById<View>(R.id.preventMisclickOverlay)

            preventMisclickOverlay?.visibility = View.GONE

            // Count down once per second, then hide the timer
            MainScope().launch {
                (secondsUntilEnd downTo 0).forEach {
                    // Each step waits a second before showing its number. With secondsUntilEnd of
                    // 5, the timer reads 5 after one second and 0 after six, then hides.
                    delay(1000)
                    tvTimer?.text = String.format("%d", it)
                }

                tvTimer?.visibility = View.GONE
            }

            tvTimer?.visibility = View.VISIBLE

            setOnCardClick {
                btnCallToAction?.performClick()
            }

            return true
        } else return false
    }
}
