/*
 * Does the same as the acknowledge listener above, but the continuation expects Result<Int>. An OK
 * response resumes it with Success of the response code; any other code resumes it with Error
 * carrying the code and debug message.
 */
package com.galbelio

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the acknowledging coroutine with the billing response code or the billing error.
 */
internal class GalbeLioManagerExtendedAcknowledgeSuspendListener(
    val continuation: CancellableContinuation<Result<Int>>
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Once the continuation is cancelled or resumed it is left alone, so a late callback
        // cannot resume it a second time.
        if (!continuation.isActive) return
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            continuation.resume(Success(billingResult.responseCode))
        } else {
            continuation.resume(Error(billingResult.responseCode, billingResult.debugMessage))
        }
    }
}
