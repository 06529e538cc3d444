/*
 * Lists place sub-types, each paired with its own distinct lowercase string id.
 */
package com.quarevel

enum class PlaceSubType(val id: String) {
    TYPE_INTERSTITIAL("interstitial"),
    TYPE_NATIVE("native"),
    TYPE_BANNER("banner"),
    TYPE_NATIVE_BANNER_FB("native_banner_fb"),
    TYPE_MREC("mrec");
}
