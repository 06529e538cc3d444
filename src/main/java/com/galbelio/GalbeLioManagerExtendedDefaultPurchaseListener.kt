package com.galbelio

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Default purchase listener of a connection: does nothing.
 */
internal object GalbeLioManagerExtendedDefaultPurchaseListener : (BillingResult, List<Purchase>?) -> Unit {
    /**
     * Results that reach this listener, errors included, are dropped.
     */
    override fun invoke(billingResult: BillingResult, purchases: List<Purchase>?) {
    }
}
