/*
 * Serves both as the connection result callback and as the PurchasesUpdatedListener. The
 * connection result resumes the waiting coroutine, and purchase updates are forwarded to
 * purchaseListener.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the connecting coroutine with the connection result and passes purchase updates to [purchaseListener].
 */
internal class GalbeLioManagerExtendedInitConnectionSuspendListener(
    val continuation: CancellableContinuation<Result<BillingClient>>,
    val purchaseListener: (BillingResult, List<Purchase>?) -> Unit
) : (Result<BillingClient>) -> Unit, PurchasesUpdatedListener {
    override fun invoke(result: Result<BillingClient>) {
        if (continuation.isActive) {
            continuation.resume(result)
        } else if (result is Success) {
            result.data.endConnection()
        }
    }

    /**
     * Every update is forwarded as it is, including a non-OK result or null purchases.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        purchaseListener(billingResult, purchases)
    }
}
