/*
 * Shows a swipeable card-stack ad that an FsAdProvider fills, laid over the activity.
 * initCardStackView has to run first: it stores the view, configures the layout manager and
 * attaches the adapter, and until then presentFeedAd and hide change nothing on screen.
 * presentFeedAd stores the provider, has the adapter build the ad, shows the stack and blocks
 * dragging for three seconds. A swipe may forward "right" or "left" to the ad card's click
 * callback. After that, hide clears the adapter and hides the view, and a tab change does the
 * same.
 */
package com.ixvatia.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.ixvatia.fsAd.FsAdPlace
import com.ixvatia.fsAd.FsAdProvider
import com.ixvatia.fsAd.FsAdUnit
import com.ixvatia.utils.CardStackAdapter
import com.ixvatia.utils.ExtendedCardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Activity для показа карточной рекламы
abstract class FeedAdActivity : BaseWebViewActivity() {

    /**
     * Stays null until initCardStackView runs, so every view access goes through a null check.
     */
    private var mCardStackView: CardStackView? = null
    private val adapter: CardStackAdapter = CardStackAdapter()
    /**
     * The listener is bound when the manager is built, but the manager's settings are applied
     * later in initialize.
     */
    private val manager: ExtendedCardStackLayoutManager = ExtendedCardStackLayoutManager(this, object : CardStackListener {
        override fun onCardDragging(direction: Direction, ratio: Float) {
            calcRotation()
        }

        // A right swipe counts as like and any other direction as dislike. The card is hidden
        // after either swipe, even when its flag blocks the click.
        override fun onCardSwiped(direction: Direction) {
            if (direction == Direction.Right) {
                if (clickOnLike) adapter.mCardView?.onCardClick?.invoke("right")
            } else {
                if (clickOnDislike) adapter.mCardView?.onCardClick?.invoke("left")
            }
            hide()
        }

        override fun onCardRewound() {
        }

        override fun onCardCanceled() {
        }

        override fun onCardAppeared(view: View, position: Int) {
        }

        override fun onCardDisappeared(view: View, position: Int) {
        }
    })
    private var mProvider: FsAdProvider? = null
    /**
     * Subclasses set these flags to choose whether a swipe in that direction also counts as a
     * click on the ad.
     */
    var clickOnLike = false
    var clickOnDislike = false

    open fun initCardStackView(cardStackView: CardStackView) {
        mCardStackView = cardStackView
        initialize()
    }

    private fun initialize() {
        // The manager shows up to three cards, tilts a dragged card up to 15 degrees, and counts a
        // horizontal drag as a swipe past the 0.3 threshold.
        manager.setStackFrom(StackFrom.None)
        manager.setVisibleCount(3)
        manager.setTranslationInterval(8f)
        manager.setScaleInterval(0.95f)
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(15f)
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(true)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        mCardStackView?.let {
            it.layoutManager = manager
            it.adapter = adapter
            // The status becomes OPENED only if a view is present and presentFeedAd has already
            // stored a provider.
            mProvider?.status = FsAdProvider.ProviderStatus.OPENED
        }
    }

    override fun presentFeedAd(place: FsAdPlace, unit: FsAdUnit, provider: FsAdProvider) {
        // This runs only inside MainActivity while its inline ad view exists, and the call is
        // posted to the main looper.
        if (this is MainActivity && this.mInlineAdView != null) {
            Handler(Looper.getMainLooper()).post {
                // отключаем показы инлайн рекламы
                (this as MainActivity).mInlineAdView!!.cardAdsEnabled()
            }
        }

        mProvider = provider

        MainScope().launch {
            // по сообщению провайдя заполняем кастомную вьюху рекламным контентом
            adapter.createAd(provider)
            // показываем кастомную вьюху карточной рекламы
            mCardStackView?.let {
                it.visibility = View.VISIBLE

                // Запрещаем перемещаться по карточкам
                manager.setCanScrollHorizontal(false)
                manager.setCanScrollVertical(false)

                // For 3000 ms the ad cannot be dragged away, and scrolling is switched back on
                // after that.
                delay(3000)

                // Разрешаем перемещаться по карточкам
                manager.setCanScrollHorizontal(true)
                manager.setCanScrollVertical(true)
            }
        }
    }

    override fun tabChanged(tab: String?) {
        hide()
    }

    /**
     * Undoes what presentFeedAd changed. INVISIBLE keeps the view's layout space.
     */
    fun hide() {
        if (this is MainActivity && this.mInlineAdView != null) {
            Handler(Looper.getMainLooper()).post {
                // включаем показы инлайн рекламы
                (this as MainActivity).mInlineAdView!!.cardAdsDisabled()
            }
        }

        adapter.hide()
        mCardStackView?.visibility = View.INVISIBLE
    }

    fun getInApps() {
        mBillingManager.getInApps(
            MainScope(),
            { inApps ->

            },
            { error, errorMessage ->

            }
        )
    }

    fun getPurchases() {
        mBillingManager.getSubs(
            MainScope(),
            { subs ->

            },
            { error, errorMessage ->

            }
        )
    }

    fun calcRotation() {
    }

}
