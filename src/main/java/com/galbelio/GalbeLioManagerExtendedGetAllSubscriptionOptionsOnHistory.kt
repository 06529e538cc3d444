/*
 * Receives the purchase history after the products are loaded. It works out whether any history
 * record names one of the given products, closes the connection, and then hands result and that
 * flag to onSuccess.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchaseHistoryRecord
import com.galbelio.pojo.Product
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the products on, telling whether any of them was bought before.
 */
internal class GalbeLioManagerExtendedGetAllSubscriptionOptionsOnHistory(
    val extended: GalbeLioManagerExtended,
    val client: BillingClient,
    val productDetails: List<ProductDetails>,
    val onSuccess: (List<Product>, Boolean) -> Unit,
    val result: List<Product>
) : suspend (CoroutineScope, List<PurchaseHistoryRecord>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, history: List<PurchaseHistoryRecord>) {
        // True if any record lists an id found in productDetails. An empty history gives false,
        // and so do records for [a] when the details hold only [b].
        val bought = history.any { record ->
            record.products.any { id -> productDetails.any { it.productId == id } }
        }
        extended.closeConnection(client)
        onSuccess(result, bought)
    }
}
