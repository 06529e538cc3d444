/*
 * Lists place types, each paired with its own distinct lowercase string id.
 */
package com.quarevel

enum class PlaceType(val id: String) {
    TYPE_FULLSCREEN("fullscreen"),
    TYPE_INLINE("inline"),
    TYPE_REWARDED("rewarded"),
    TYPE_EMBEDDED("embedded"),
    TYPE_INT_NAT("int_nat");
}
