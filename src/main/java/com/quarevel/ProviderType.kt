/*
 * Enumerates the ad networks by numeric id and maps an id back to its entry.
 */
package com.quarevel

enum class ProviderType(val id: Int) {
    PROVIDER_YANDEX(1),
    PROVIDER_MYTARGET(2),
    PROVIDER_ADMOB(20),
    PROVIDER_FACEBOOK(23),
    PROVIDER_PANGLE(46),
    PROVIDER_MAX(37),
    PROVIDER_UNITY(100),
    PROVIDER_VUNGLE(101),
    PROVIDER_FYBER(102),
    PROVIDER_IRONSOURCE(103),
    PROVIDER_MINTERGRAL(50),
    PROVIDER_BIGO(56);

    companion object {
        /**
         * Scans the entries in declaration order; an unknown id falls back to PROVIDER_YANDEX
         * rather than failing or returning null.
         */
        fun getById(id: Int) : ProviderType {
            ProviderType.values().forEach {
                if(it.id == id)
                    return it
            }
            return PROVIDER_YANDEX
        }
    }
}
