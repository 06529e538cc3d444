package com.galbelio.utils

import com.android.billingclient.api.ProductDetails

/**
 * ISO 8601 period of the first free pricing phase among the subscription offers, null without one.
 */
fun ProductDetails.freeTrialPeriod(): String? =
    subscriptionOfferDetails
        ?.flatMap { it.pricingPhases.pricingPhaseList }
        ?.firstOrNull { it.priceAmountMicros == 0L }
        ?.billingPeriod
