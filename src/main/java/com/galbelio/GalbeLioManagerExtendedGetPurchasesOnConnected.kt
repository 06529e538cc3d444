/*
 * Fetches the purchases of contentType on an open connection, closes the connection, and hands
 * them on as the package's Purchase objects. On failure it closes the connection and passes the
 * error on instead.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.galbelio.pojo.Purchase
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the purchases of [contentType] and hands them on.
 */
internal class GalbeLioManagerExtendedGetPurchasesOnConnected(
    val extended: GalbeLioManagerExtended,
    val contentType: ContentType,
    val onSuccess: (List<Purchase>) -> Unit,
    val onError: (Int, String) -> Unit
) : suspend (CoroutineScope, BillingClient) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, client: BillingClient) {
        // Hands on every purchase, whatever its state, and closes the connection before either
        // callback runs.
        with(extended) { client.fetchPurchasesSuspend(contentType) }.exec(
            onSuccess = { purchases ->
                extended.closeConnection(client)
                onSuccess(purchases.map { Purchase(it) })
            },
            onError = { errorCode, errorDesc ->
                extended.closeConnection(client)
                onError(errorCode, errorDesc)
            }
        )
    }
}
