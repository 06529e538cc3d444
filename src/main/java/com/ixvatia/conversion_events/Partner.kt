/*
 * Partners, each carrying a lowercase string equal to its constant's name.
 */
package com.ixvatia.conversion_events

enum class Partner(val string: String) {
    facebook("facebook"),
    google("google"),
}
