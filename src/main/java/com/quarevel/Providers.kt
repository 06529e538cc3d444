/*
 * Lists each supported pairing of an ad network with a placement kind, giving each its own numeric
 * id and the (type, subtype) pairs it serves. getById resolves an id to an entry, and get picks
 * the entry that fits a network and a PlaceAdapter. Inside get, a pair with a null type stands for
 * any type with that subtype, and a pair with a null subtype stands for any subtype of that type.
 */
package com.quarevel

/**
 * Pairs are compared with equals, so a null half matches only a probe that carries null in that
 * place; get builds such probes itself in its second pass.
 */
enum class Providers(val id: Int, val providerType: ProviderType,
                     val types: List<Pair<PlaceType?, PlaceSubType?>>) {

    YANDEX_NATIVE(11, ProviderType.PROVIDER_YANDEX,
        listOf(Pair(null, PlaceSubType.TYPE_NATIVE))),
    YANDEX_INTERSTITIAL(17, ProviderType.PROVIDER_YANDEX,
        listOf(Pair(null, PlaceSubType.TYPE_INTERSTITIAL))),
    YANDEX_REWARD(40, ProviderType.PROVIDER_YANDEX,
        listOf(Pair(PlaceType.TYPE_REWARDED, null))),

    MY_TARGET_INTERSTITIAL(19, ProviderType.PROVIDER_MYTARGET,
        listOf(Pair(null, PlaceSubType.TYPE_INTERSTITIAL))),
    MY_TARGET_NATIVE(20, ProviderType.PROVIDER_MYTARGET,
        listOf(Pair(null, PlaceSubType.TYPE_NATIVE))),
    MY_TARGET_REWARD(38, ProviderType.PROVIDER_MYTARGET,
        listOf(Pair(PlaceType.TYPE_REWARDED, null))),

    /**
     * With two pairs, this entry serves the native subtype under any type, and also any adapter
     * whose type is TYPE_EMBEDDED.
     */
    ADMOB_NATIVE(45, ProviderType.PROVIDER_ADMOB,
        listOf(Pair(null, PlaceSubType.TYPE_NATIVE), Pair(PlaceType.TYPE_EMBEDDED, null))),
    ADMOB_INTERSTITIAL(46, ProviderType.PROVIDER_ADMOB,
        listOf(Pair(null, PlaceSubType.TYPE_INTERSTITIAL))),
    ADMOB_BANNER(48, ProviderType.PROVIDER_ADMOB,
        listOf(Pair(null, PlaceSubType.TYPE_BANNER))),
    ADMOB_CARDS_NATIVE(4800, ProviderType.PROVIDER_ADMOB,
        listOf(Pair(PlaceType.TYPE_INT_NAT, null))),

    FACEBOOK_NATIVE(7, ProviderType.PROVIDER_FACEBOOK,
        listOf(Pair(null, PlaceSubType.TYPE_NATIVE))),
    FACEBOOK_INTERSTITIAL(42, ProviderType.PROVIDER_FACEBOOK,
        listOf(Pair(null, PlaceSubType.TYPE_INTERSTITIAL))),
    FACEBOOK_BANNER(44, ProviderType.PROVIDER_FACEBOOK,
        listOf(Pair(null, PlaceSubType.TYPE_BANNER))),
    FACEBOOK_NATIVE_BANNER(94, ProviderType.PROVIDER_FACEBOOK,
        listOf(Pair(null, PlaceSubType.TYPE_NATIVE_BANNER_FB))),

    UNITY_INTERSTITIAL(64, ProviderType.PROVIDER_UNITY,
        listOf(Pair(null, PlaceSubType.TYPE_INTERSTITIAL))),
    UNITY_BANNER(65, ProviderType.PROVIDER_UNITY,
        listOf(Pair(null, PlaceSubType.TYPE_BANNER))),

    MAX_NATIVE(88, ProviderType.PROVIDER_MAX,
        listOf(Pair(null, PlaceSubType.TYPE_NATIVE), Pair(PlaceType.TYPE_EMBEDDED, null))),
    MAX_REWARDED(89, ProviderType.PROVIDER_MAX,
        listOf(Pair(PlaceType.TYPE_REWARDED, null))),
    MAX_INTERSTITIAL(90, ProviderType.PROVIDER_MAX,
        listOf(Pair(null, PlaceSubType.TYPE_INTERSTITIAL))),
    MAX_BANNER(91, ProviderType.PROVIDER_MAX,
        listOf(Pair(null, PlaceSubType.TYPE_BANNER))),
    MAX_CARDS_NATIVE(9100, ProviderType.PROVIDER_MAX,
        listOf(Pair(PlaceType.TYPE_INT_NAT, null))),
    /**
     * Both halves are set, so get's first pass picks this entry for a TYPE_INT_NAT adapter with
     * subtype TYPE_MREC. A TYPE_INT_NAT adapter with another subtype falls to MAX_CARDS_NATIVE's
     * type-only pair, unless an earlier MAX entry claims that subtype.
     */
    MAX_MREC(9102, ProviderType.PROVIDER_MAX,
        listOf(Pair(PlaceType.TYPE_INT_NAT, PlaceSubType.TYPE_MREC))),

    PANGLE_INTERSTITIAL(96, ProviderType.PROVIDER_PANGLE,
        listOf(Pair(null, PlaceSubType.TYPE_INTERSTITIAL))),
    PANGLE_NATIVE(98, ProviderType.PROVIDER_PANGLE,
        listOf(Pair(null, PlaceSubType.TYPE_NATIVE))),
    PANGLE_BANNER(97, ProviderType.PROVIDER_PANGLE,
        listOf(Pair(null, PlaceSubType.TYPE_BANNER))),

    MINTEGRAL_INT(113, ProviderType.PROVIDER_MINTERGRAL,
        listOf(Pair(null, PlaceSubType.TYPE_INTERSTITIAL))),
    MINTEGRAL_BANNER(114, ProviderType.PROVIDER_MINTERGRAL,
        listOf(Pair(null, PlaceSubType.TYPE_BANNER))),

    IRONSOURCE_INT(68, ProviderType.PROVIDER_IRONSOURCE,
        listOf(Pair(null, PlaceSubType.TYPE_INTERSTITIAL))),

    VUNGLE_BANNER(75, ProviderType.PROVIDER_VUNGLE,
        listOf(Pair(null, PlaceSubType.TYPE_BANNER))),
    VUNGLE_INT(92, ProviderType.PROVIDER_VUNGLE,
        listOf(Pair(null, PlaceSubType.TYPE_INTERSTITIAL))),

    FYBER_INT(104, ProviderType.PROVIDER_FYBER,
        listOf(Pair(null, PlaceSubType.TYPE_INTERSTITIAL))),
    FYBER_BANNER(105, ProviderType.PROVIDER_FYBER,
        listOf(Pair(null, PlaceSubType.TYPE_BANNER))),

    BIGO_INT(13402, ProviderType.PROVIDER_BIGO,
        listOf(Pair(null, PlaceSubType.TYPE_INTERSTITIAL))),
    BIGO_BANNER(13403, ProviderType.PROVIDER_BIGO,
        listOf(Pair(null, PlaceSubType.TYPE_BANNER))),
    BIGO_NATIVE(13400, ProviderType.PROVIDER_BIGO,
        listOf(Pair(null, PlaceSubType.TYPE_NATIVE))),

    ;

    companion object {
        /**
         * Scans in declaration order; an id that no entry has yields YANDEX_NATIVE, never null, so
         * a miss looks the same as a real match.
         */
        fun getById(id: Int) : Providers {
            Providers.values().forEach {
                if(it.id == id)
                    return it
            }
            return YANDEX_NATIVE
        }

        /**
         * Scans all entries twice in declaration order and takes the first hit; only entries of
         * the given network count. The exact pair is tried first, so a specific entry wins over a
         * wildcard one. For example, a Yandex adapter of type TYPE_REWARDED with a non-null
         * subtype misses the first pass, then matches YANDEX_REWARD through Pair(TYPE_REWARDED,
         * null).
         */
        public fun get(providerType: ProviderType, placeAdapter: PlaceAdapter) : Providers? {

            //смотрим сначала по типу и саб-тайпу
            var needed = Providers.values()
                .find { it.providerType == providerType && it.types.contains(Pair(placeAdapter.type, placeAdapter.subType)) }

            if(needed != null) {
                return needed
            } else //иначе либо только по type (куда не укажи - работают все подтипы)
                needed = Providers.values()
                    .find { it.providerType == providerType && (it.types.contains(Pair(null, placeAdapter.subType))
                            || it.types.contains(Pair(placeAdapter.type, null))) }
            // In this pass an entry can match by either wildcard, so declaration order decides
            // between an entry that matches by subtype and a later one that matches by type.
            if(needed != null) {
                return needed
            }

            // Null means the network has no entry for this type or subtype.
            return null
        }
    }
}
