/*
 * Turns the consume callback into the result of a suspended coroutine. An OK result resumes the
 * continuation with Success of the consumed purchase token; any other code resumes it with Error
 * holding the code and debug message.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the consuming coroutine with the consumed purchase token or the billing error.
 */
internal class GalbeLioManagerExtendedConsumeSuspendListener(
    val continuation: CancellableContinuation<Result<String>>
) : ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        // Skipped once the coroutine is cancelled or resumed, so a second callback cannot resume
        // it again.
        if (!continuation.isActive) return
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            continuation.resume(Success(purchaseToken))
        } else {
            continuation.resume(Error(billingResult.responseCode, billingResult.debugMessage))
        }
    }
}
