/*
 * Handles fetched purchase history: it turns the records into JSON with Gson, passes that string
 * to onSuccess, and then closes the billing connection.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

internal class GalbeLioManagerExtendedGetHistoryOnHistory(
    val onSuccess: (String) -> Unit,
    val extended: GalbeLioManagerExtended,
    val client: BillingClient
) : suspend (CoroutineScope, List<PurchaseHistoryRecord>?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, purchases: List<PurchaseHistoryRecord>?) {
        if (purchases != null) {
            onSuccess(Gson().toJson(purchases))
        } else {
            // A null list yields the plain string "empty" instead of JSON, so callers must check
            // for it.
            onSuccess("empty")
        }
        extended.closeConnection(client)
    }
}
