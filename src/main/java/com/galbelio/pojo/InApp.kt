/*
 * Wraps a one-time product; offer is null when its details carry no one-time offer.
 */
package com.galbelio.pojo

import com.android.billingclient.api.ProductDetails

/**
 * A one-time product.
 */
class InApp(id: String, details: ProductDetails) : Product(id) {

    val offer: OfferDetails? = details.oneTimePurchaseOfferDetails?.let { OfferDetails(it) }
}
