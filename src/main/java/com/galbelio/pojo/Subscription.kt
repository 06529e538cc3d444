package com.galbelio.pojo

import com.android.billingclient.api.ProductDetails
import com.galbelio.utils.freeTrialPeriod

/**
 * A subscription product with its offers.
 *
 * @param trialAvailable whether the user may still get the free trial
 */
class Subscription(id: String, details: ProductDetails, val trialAvailable: Boolean) : Product(id) {

    val offers: List<OfferDetails> = details.subscriptionOfferDetails?.map { OfferDetails(it) } ?: emptyList()

    /** ISO 8601 period of the free trial, null without one. */
    val freeTrialPeriod: String? = details.freeTrialPeriod()

    /** The base plan (the offer without an offer id). */
    val defaultOffer: OfferDetails = details.subscriptionOfferDetails
        ?.firstOrNull { it.offerId == null }?.let { OfferDetails(it) }
        ?: offers.firstOrNull() ?: OfferDetails("", emptyList())

    /** The offer to buy: the free trial one while the trial is available, else the base plan. */
    val preferredOffer: OfferDetails =
        (if (trialAvailable) offers.firstOrNull { offer -> offer.pricingPhases.any { it.value == 0.0 } } else null)
            ?: defaultOffer
}
