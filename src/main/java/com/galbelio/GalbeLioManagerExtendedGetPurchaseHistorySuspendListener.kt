/*
 * Resumes the waiting coroutine with the purchase history result unchanged, success or error. A
 * result that arrives after the coroutine was cancelled or resumed is dropped.
 */
package com.galbelio

import com.android.billingclient.api.PurchaseHistoryRecord
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the fetching coroutine with the purchase history.
 */
internal class GalbeLioManagerExtendedGetPurchaseHistorySuspendListener(
    val continuation: CancellableContinuation<Result<List<PurchaseHistoryRecord>>>
) : (Result<List<PurchaseHistoryRecord>>) -> Unit {
    override fun invoke(result: Result<List<PurchaseHistoryRecord>>) {
        if (continuation.isActive) continuation.resume(result)
    }
}
