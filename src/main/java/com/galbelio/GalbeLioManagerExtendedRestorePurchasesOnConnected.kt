/*
 * Fetches the purchases of contentType on an open connection and keeps only the purchased ones. It
 * sends them through restorePurchasesSuspend with a meta tagged by source and billingParams.
 * Whichever step ends the chain closes the connection before calling onSuccess or onError.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the paid purchases of [contentType] that the store returns to the app server again.
 */
internal class GalbeLioManagerExtendedRestorePurchasesOnConnected(
    val extended: GalbeLioManagerExtended,
    val contentType: ContentType,
    val source: String,
    val billingParams: String,
    val onError: (Int, String) -> Unit,
    val onSuccess: (Any) -> Unit
) : suspend (CoroutineScope, BillingClient) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, client: BillingClient) {
        with(extended) { client.fetchPurchasesSuspend(contentType) }.exec(
            onSuccess = { purchases ->
                val paid = purchases.filter {
                    it.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED
                }
                val meta = extended.getMeta().copy(source = source, billingData = billingParams)
                extended.restorePurchasesSuspend(ArrayList(paid), meta).exec(
                    onSuccess = { body ->
                        extended.closeConnection(client)
                        onSuccess(body ?: paid.map { com.galbelio.pojo.Purchase(it) })
                    },
                    onError = { errorCode, errorDesc ->
                        extended.closeConnection(client)
                        onError(errorCode, errorDesc)
                    }
                )
            },
            onError = { errorCode, errorDesc ->
                extended.closeConnection(client)
                onError(errorCode, errorDesc)
            }
        )
    }
}
