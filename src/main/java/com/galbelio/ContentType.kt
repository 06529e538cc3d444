/*
 * Two product kinds that GalbeLioManager.getType maps to Play Billing product type strings.
 */
package com.galbelio

enum class ContentType {
    INAPP,
    SUBS
}
