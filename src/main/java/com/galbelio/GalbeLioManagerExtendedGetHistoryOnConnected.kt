/*
 * Fetches the SUBS purchase history on an open connection and passes it to the history handlers.
 * They take over the client, so the connection stays open here.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the subscription purchase history and hands it on as JSON.
 */
internal class GalbeLioManagerExtendedGetHistoryOnConnected(
    val extended: GalbeLioManagerExtended,
    val onSuccess: (String) -> Unit,
    val onError: (Int, String) -> Unit
) : suspend (CoroutineScope, BillingClient) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, client: BillingClient) {
        // Each handler gets the manager and the client. The error handler closes the connection
        // before it reports.
        with(extended) { client.getPurchaseHistorySuspend(ContentType.SUBS) }.exec(
            GalbeLioManagerExtendedGetHistoryOnHistory(onSuccess, extended, client),
            GalbeLioManagerExtendedGetHistoryOnHistoryError(extended, client, onError)
        )
    }
}
