/*
 * Flattens a subscription or one-time offer into a token and price phases.
 */
package com.galbelio.pojo

import com.android.billingclient.api.ProductDetails

/**
 * An offer of a product: its token for the purchase flow and its pricing phases.
 */
class OfferDetails(
    val token: String,
    val pricingPhases: List<PricingPhase>
) {

    constructor(details: ProductDetails.SubscriptionOfferDetails) : this(
        details.offerToken,
        details.pricingPhases.pricingPhaseList.map {
            // Micros become units: 4_990_000 micros gives 4.99.
            PricingPhase(it.formattedPrice, it.priceAmountMicros / 1_000_000.0, it.priceCurrencyCode, it.billingPeriod)
        }
    )

    /**
     * A one-time offer has no offer token, so it gets an empty token and one phase with no billing
     * period.
     */
    constructor(details: ProductDetails.OneTimePurchaseOfferDetails) : this(
        "",
        listOf(PricingPhase(details.formattedPrice, details.priceAmountMicros / 1_000_000.0, details.priceCurrencyCode, null))
    )

    class PricingPhase(
        val price: String,
        val value: Double,
        val currency: String,
        val billingPeriod: String?
    )
}
