/*
 * Table of which provider class serves each placement for each ad network. Every Provider entry
 * names its type, an SDK package name, a second value that is null for Yandex and MAX, and a list
 * of PlaceAdapter entries. Each PlaceAdapter pairs a place type and an optional subtype with the
 * full name of a provider class.
 */
package com.quarevel

// The networks the app mediates and, for each, the provider class serving each place type
// (see Provider.getTypesMap for the keys: "interstitial", "native", "native_banner", "banner", "rewarded", ...)
object AdsConfig {
    /**
     * Class names are joined from this prefix as plain strings, so renaming or moving a provider
     * class out of com.ixvatia.fsAd.providers leaves a name here that no longer matches, and the
     * compiler does not catch it.
     */
    private const val PROVIDERS = "com.ixvatia.fsAd.providers."

    /**
     * Seven networks are listed. Rewarded placements have entries only for myTarget, AdMob and
     * MAX, and int-nat placements for every network except Facebook and Bigo; both kinds carry a
     * null subtype. Facebook sends both inline native subtypes to FsFacebookBannerProvider. MAX
     * covers fullscreen native, rewarded and int-nat with FsMaxNativeProvider, FsMaxRewardProvider
     * and FsMaxIntNatProvider, the last a FsMaxNativeProvider subclass shown in the feed through
     * presentFeedAd. A place type and subtype with no entry for a network has no provider in this
     * table, as with interstitials for MAX or Facebook.
     */
    val providers: List<Provider> = listOf(
        Provider(
            ProviderType.PROVIDER_YANDEX, "com.yandex.mobile.ads", null, listOf(
                PlaceAdapter(PlaceType.TYPE_FULLSCREEN, PlaceSubType.TYPE_INTERSTITIAL, PROVIDERS + "FsYandexInterstitialProvider"),
                PlaceAdapter(PlaceType.TYPE_FULLSCREEN, PlaceSubType.TYPE_NATIVE, PROVIDERS + "FsYandexNativeProvider"),
                PlaceAdapter(PlaceType.TYPE_INLINE, PlaceSubType.TYPE_NATIVE, PROVIDERS + "FsYandexBannerProvider"),
                PlaceAdapter(PlaceType.TYPE_INLINE, PlaceSubType.TYPE_BANNER, PROVIDERS + "FsYandexGraphicBannerProvider"),
                PlaceAdapter(PlaceType.TYPE_INT_NAT, null, PROVIDERS + "FsYandexIntNatProvider")
            )
        ),
        Provider(
            ProviderType.PROVIDER_MYTARGET, "com.my.target", "MYTARGET", listOf(
                PlaceAdapter(PlaceType.TYPE_FULLSCREEN, PlaceSubType.TYPE_INTERSTITIAL, PROVIDERS + "FsMyTargetInterstitialProvider"),
                PlaceAdapter(PlaceType.TYPE_FULLSCREEN, PlaceSubType.TYPE_NATIVE, PROVIDERS + "FsMyTargetNativeProvider"),
                PlaceAdapter(PlaceType.TYPE_REWARDED, null, PROVIDERS + "FsMyTargetRewardedProvider"),
                PlaceAdapter(PlaceType.TYPE_INT_NAT, null, PROVIDERS + "FsMyTargetIntNatProvider")
            )
        ),
        Provider(
            ProviderType.PROVIDER_ADMOB, "com.google.android.gms.ads", "ADMOB", listOf(
                PlaceAdapter(PlaceType.TYPE_FULLSCREEN, PlaceSubType.TYPE_INTERSTITIAL, PROVIDERS + "FsAdmobInterstitialProvider"),
                PlaceAdapter(PlaceType.TYPE_FULLSCREEN, PlaceSubType.TYPE_NATIVE, PROVIDERS + "FsAdmobNativeProvider"),
                PlaceAdapter(PlaceType.TYPE_REWARDED, null, PROVIDERS + "FsAdmobRewardedProvider"),
                PlaceAdapter(PlaceType.TYPE_INT_NAT, null, PROVIDERS + "FsAdmobIntNatProvider")
            )
        ),
        Provider(
            ProviderType.PROVIDER_FACEBOOK, "com.facebook.ads", "FACEBOOK", listOf(
                PlaceAdapter(PlaceType.TYPE_FULLSCREEN, PlaceSubType.TYPE_NATIVE, PROVIDERS + "FsFacebookNativeProvider"),
                PlaceAdapter(PlaceType.TYPE_INLINE, PlaceSubType.TYPE_NATIVE, PROVIDERS + "FsFacebookBannerProvider"),
                PlaceAdapter(PlaceType.TYPE_INLINE, PlaceSubType.TYPE_NATIVE_BANNER_FB, PROVIDERS + "FsFacebookBannerProvider")
            )
        ),
        Provider(
            ProviderType.PROVIDER_PANGLE, "com.bytedance.sdk.openadsdk", "PANGLE", listOf(
                PlaceAdapter(PlaceType.TYPE_FULLSCREEN, PlaceSubType.TYPE_INTERSTITIAL, PROVIDERS + "FsPangleInterstitialProvider"),
                PlaceAdapter(PlaceType.TYPE_FULLSCREEN, PlaceSubType.TYPE_NATIVE, PROVIDERS + "FsPangleNativeProvider"),
                PlaceAdapter(PlaceType.TYPE_INLINE, PlaceSubType.TYPE_NATIVE, PROVIDERS + "FsPangleBannerProvider"),
                PlaceAdapter(PlaceType.TYPE_INLINE, PlaceSubType.TYPE_BANNER, PROVIDERS + "FsPangleGraphicBannerProvider"),
                PlaceAdapter(PlaceType.TYPE_INT_NAT, null, PROVIDERS + "FsPangleIntNatProvider")
            )
        ),
        Provider(
            ProviderType.PROVIDER_MAX, "com.applovin.sdk", null, listOf(
                PlaceAdapter(PlaceType.TYPE_FULLSCREEN, PlaceSubType.TYPE_NATIVE, PROVIDERS + "FsMaxNativeProvider"),
                PlaceAdapter(PlaceType.TYPE_REWARDED, null, PROVIDERS + "FsMaxRewardProvider"),
                PlaceAdapter(PlaceType.TYPE_INT_NAT, null, PROVIDERS + "FsMaxIntNatProvider")
            )
        ),
        Provider(
            ProviderType.PROVIDER_BIGO, "sg.bigo.ads", "BIGO", listOf(
                PlaceAdapter(PlaceType.TYPE_FULLSCREEN, PlaceSubType.TYPE_INTERSTITIAL, PROVIDERS + "FsBigoInterstitialProvider"),
                PlaceAdapter(PlaceType.TYPE_INLINE, PlaceSubType.TYPE_NATIVE, PROVIDERS + "FsBigoBannerProvider"),
                PlaceAdapter(PlaceType.TYPE_INLINE, PlaceSubType.TYPE_BANNER, PROVIDERS + "FsBigoGraphicBannerProvider")
            )
        )
    )
}
