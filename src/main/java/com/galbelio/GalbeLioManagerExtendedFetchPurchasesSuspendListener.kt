/*
 * Resumes the waiting coroutine with the purchase fetch result unchanged. A result arriving after
 * cancellation or an earlier resume is dropped.
 */
package com.galbelio

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the fetching coroutine with the purchases.
 */
internal class GalbeLioManagerExtendedFetchPurchasesSuspendListener(
    val continuation: CancellableContinuation<Result<List<Purchase>>>
) : (Result<List<Purchase>>) -> Unit {
    override fun invoke(result: Result<List<Purchase>>) {
        if (continuation.isActive) continuation.resume(result)
    }
}
