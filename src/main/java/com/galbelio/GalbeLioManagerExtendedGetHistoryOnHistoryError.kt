/*
 * Error handler for the history fetch. It closes the connection the fetch used and then passes the
 * code and the message to onError, so the client is released before the caller learns of the
 * failure.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope

internal class GalbeLioManagerExtendedGetHistoryOnHistoryError(
    val extended: GalbeLioManagerExtended,
    val client: BillingClient,
    val onError: (Int, String) -> Unit
) : suspend (CoroutineScope, Int, String) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, responseCode: Int, debugMessage: String) {
        extended.closeConnection(client)
        onError(responseCode, debugMessage)
    }
}
