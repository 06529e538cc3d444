/*
 * Renders a Yandex native ad into a card. bindViews takes the loaded ad from either of two
 * provider types, inflates the card layout into the given root, wires the layout's views into a
 * NativeAdViewBinder and binds the ad to it. Around the binding it starts two main-thread
 * coroutines: one briefly blocks taps and the other counts down a timer. It also funnels button,
 * background and card taps into the title view. The class registers itself as the ad's event
 * listener, but every callback is empty.
 */
package com.ixvatia.fsAd.card_views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixvatia.R
import com.ixvatia.fsAd.FsAdProvider
import com.ixvatia.fsAd.providers.FsYandexIntNatProvider
import com.ixvatia.fsAd.providers.FsYandexNativeProvider
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class YandexNativeContentCardView : NativeCardView,
    NativeAdEventListener,
    NativeAdLoadListener
{
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getBaseLayout() = R.layout.activity_yandex_native_content

    // Returns true only when an ad was found and bound without throwing. With a null ad or any
    // other provider type it returns false before inflating anything.
    override fun bindViews(root: ViewGroup, provider: FsAdProvider): Boolean {
        var ad: NativeAd? = null
        if (provider is FsYandexNativeProvider){
            ad = provider.nativeContentAd
        }
        if (provider is FsYandexIntNatProvider){
            ad = provider.nativeContentAd
        }
        if (ad != null) {
            View.inflate(root.context, baseLayout, root)
            val llCloseWrapper = root.findViewById<LinearLayout>(R.id.llCloseWrapper)
            val tvDisable = root.findViewById<TextView>(R.id.tvDisable)
            val ivClose = root.findViewById<ImageView>(R.id.ivClose)
            val tvTimer = root.findViewById<TextView>(R.id.tvTimer)
            val ivBackground = root.findViewById<ImageView>(R.id.ivBackground)
            val nativeAdView = root.findViewById<NativeAdView>(R.id.nativeAdView)
            val tvSponsored = root.findViewById<TextView>(R.id.tvSponsored)
            val tvAge = root.findViewById<TextView>(R.id.tvAge)
            val mediaView = root.findViewById<MediaView>(R.id.mediaView)
            val ivFavicon = root.findViewById<ImageView>(R.id.ivFavicon)
            val tvDomain = root.findViewById<TextView>(R.id.tvDomain)
            val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
            val tvBody = root.findViewById<TextView>(R.id.tvBody)
            val tvWarning = root.findViewById<TextView>(R.id.tvWarning)
            val btnCallToAction = root.findViewById<Button>(R.id.btnCallToAction)
            val preventMisclickOverlay = root.findViewById<View>(R.id.preventMisclickOverlay)

            // The overlay covers the card for 300 ms after inflation, so taps that land just as
            // the ad appears are absorbed.
            preventMisclickOverlay.visibility = VISIBLE
            MainScope().launch {
                delay(300)
                preventMisclickOverlay?.visibility = GONE
            }

            // Countdown: shows the remaining seconds once per second, then hides the timer
            MainScope().launch {
                // Example: with secondsUntilEnd 3 the timer shows 3, 2, 1, 0 at one-second
                // intervals and is hidden right after 0 appears. A negative value hides it at
                // once.
                var i = secondsUntilEnd
                if (i >= 0) {
                    do {
                        delay(1000)
                        tvTimer?.text = String.format("%d", i)
                        i--
                    } while (i >= 0)
                }
                tvTimer?.visibility = GONE
            }
            tvTimer.visibility = VISIBLE

            ivClose.visibility = GONE
            tvDisable.visibility = GONE

            val binder = NativeAdViewBinder.Builder(nativeAdView)
                .setSponsoredView(tvSponsored)
                .setAgeView(tvAge)
                .setMediaView(mediaView)
                .setFaviconView(ivFavicon)
                .setIconView(ivFavicon)
                .setDomainView(tvDomain)
                .setTitleView(tvTitle)
                .setBodyView(tvBody)
                .setWarningView(tvWarning)
                .setCallToActionView(btnCallToAction)
                .setFeedbackView(ImageView(context)).build()

            // Button and background taps both go to the title, which the binder registered as the
            // title view, so the ad's own click handling sees them.
            btnCallToAction.setOnClickListener{
                tvTitle.performClick()
            }
            ivBackground.setOnClickListener{
                tvTitle.performClick()
            }
            // A card tap goes to the button and from there to the title, ending in the same place.
            setOnCardClick{
                btnCallToAction?.performClick()
            }

            // If binding throws, the layout stays inflated and both coroutines keep running, but
            // the caller gets false.
            try {
                ad.setNativeAdEventListener(this)
                ad.bindNativeAd(binder)
                return true
            } catch(t: Throwable){
                Log.d("Error", t.toString())
                return false
            }
        }
        return false
    }

    // These callbacks are all empty, so loads, clicks and impressions reported to this view have
    // no effect here.
    override fun onAdFailedToLoad(adRequestError: AdRequestError) {}

    override fun onAdLoaded(nativeAd: NativeAd) {}

    override fun onAdClicked() {}

    override fun onLeftApplication() {}

    override fun onReturnedToApplication() {}

    override fun onImpression(impressionData: ImpressionData?) {}

}
