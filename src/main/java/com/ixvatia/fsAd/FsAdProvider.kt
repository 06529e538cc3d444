/*
 * Base for one network's ad. Subclasses implement load and present and report progress by setting
 * status, and the place hears of it through delegate. The init block injects analyticsManager and
 * fsAdManager from the app component during construction, so both are set before any subclass
 * initializer runs. Every status change goes through the private setStatus, which ignores repeats,
 * registers the provider with FsAdManager on OPENING, unregisters it on CLOSED and then tells the
 * delegate. destroy clears the delegate and unregisters the provider, so later changes reach no
 * listener.
 */
package com.ixvatia.fsAd

import com.ixvatia.App
import com.ixvatia.managers.AnalyticsManager
import com.ixvatia.managers.FsAdManager
import javax.inject.Inject

/**
 * One network's ad for one unit of a place: loads it, presents it and reports its status to the delegate (the place).
 */
abstract class FsAdProvider(val ad: FsAd, val place: FsAdPlace, val unit: FsAdUnit) {

    enum class ProviderStatus {
        VIRGIN,
        LOADING,
        LOADED,
        FAILED,
        OPENING,
        OPENED,
        CLOSED,
        CLICKED,
        REWARDED,
        WATCHED,
        DISPLAY_FAILED,
    }

    enum class ProviderType {
        Admob,
        AdmobInterstitial,
        AdmobNative,
        AdmobNativeCard,
        AdmobRewarded,
        FacebookInterstitial,
        FacebookNative,
        FacebookNativeCard,
        FacebookBanner,
        MyTargetInterstitial,
        MyTargetNative,
        MyTargetNativeCard,
        MyTargetRewardedVideo,
        PangleInterstitial,
        PangleNative,
        PangleNativeCard,
        PangleBanner,
        YandexInterstitial,
        YandexNative,
        YandexNativeCard,
        YandexBanner,
        YandexGraphicBanner,
        MaxInterstitial,
        MaxNative,
        MaxNativeCard,
        MaxRewarded,
        BigoInterstital,
        BigoNativeBanner,
        BigoGraphicBanner,
    }

    enum class ProviderPlaceType {
        Interstitial,
        Rewarded,
        Inline,
        Card,
    }

    interface ProviderDelegate {
        fun providerStatusDidChanged(
            provider: FsAdProvider,
            status: ProviderStatus,
            errorInfo: HashMap<String, String>
        )
    }

    @Inject
    open lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var fsAdManager: FsAdManager

    var delegate: ProviderDelegate? = null

    // the page's stat placement and real placement name of the present
    var statPlaceId: Int = 0
    var realId: String? = null

    // the network that served the ad and its revenue, for statistics
    @JvmField
    var mNetwork: String? = null
    @JvmField
    var mNetworkPlacement: String? = null
    @JvmField
    var mRevenue: Double = 0.0
    @JvmField
    var mPrecision: String? = null
    @JvmField
    var mClickRevenue: Double? = null
    @JvmField
    var mClickPrecision: String? = null

    private var mStatus = ProviderStatus.VIRGIN

    init {
        App.getAppComponent().inject(this)
    }

    abstract val type: ProviderType

    /**
     * Derived from the enum name, in order: names ending in "Card" are Card, then any containing
     * "Banner" are Inline, then Admob or names containing "Reward" are Rewarded, and the rest are
     * Interstitial. For example, YandexNativeCard maps to Card, BigoNativeBanner to Inline,
     * MaxRewarded to Rewarded and MaxNative to Interstitial.
     */
    open val providerPlaceType: ProviderPlaceType
        get() = when {
            type.name.endsWith("Card") -> ProviderPlaceType.Card
            type.name.contains("Banner") -> ProviderPlaceType.Inline
            type == ProviderType.Admob || type.name.contains("Reward") -> ProviderPlaceType.Rewarded
            else -> ProviderPlaceType.Interstitial
        }

    /**
     * The setter is named updateStatus on the JVM so it does not clash with the
     * setStatus(ProviderStatus) overload.
     */
    var status: ProviderStatus
        get() = mStatus
        @JvmName("updateStatus")
        set(value) = setStatus(value)

    abstract fun load()

    abstract fun present(activity: FsAdActivity)

    open fun setStatus(status: ProviderStatus) {
        setStatus(status, HashMap())
    }

    /**
     * The code and message become the "Error Code" and "Error Message" entries, and a null message
     * becomes an empty string.
     */
    open fun setStatus(status: ProviderStatus, code: Int, message: String?) {
        val errorInfo = HashMap<String, String>()
        errorInfo["Error Code"] = code.toString()
        errorInfo["Error Message"] = message.orEmpty()
        setStatus(status, errorInfo)
    }

    private fun setStatus(status: ProviderStatus, errorInfo: HashMap<String, String>) {
        // Setting the current status again does nothing, so the manager and delegate see each
        // change once, e.g. LOADED twice in a row notifies once.
        if (mStatus == status) return
        mStatus = status

        // a presented provider is found by its block id (native ad screens) until it is closed
        when (status) {
            ProviderStatus.OPENING -> fsAdManager.addProvider(this)
            ProviderStatus.CLOSED -> fsAdManager.forgetProvider(this)
            else -> {}
        }
        delegate?.providerStatusDidChanged(this, status, errorInfo)
    }

    fun destroy() {
        onDestroy()
    }

    open fun onDestroy() {
        delegate = null
        fsAdManager.forgetProvider(this)
    }
}
