/*
 * Resumes the waiting coroutine with the product fetch result as it is, success or error. It does
 * this only while the continuation is active, so a late result is dropped.
 */
package com.galbelio

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the fetching coroutine with the product details.
 */
internal class GalbeLioManagerExtendedFetchProductsSuspendListener(
    val continuation: CancellableContinuation<Result<List<ProductDetails>>>
) : (Result<List<ProductDetails>>) -> Unit {
    override fun invoke(result: Result<List<ProductDetails>>) {
        if (continuation.isActive) continuation.resume(result)
    }
}
