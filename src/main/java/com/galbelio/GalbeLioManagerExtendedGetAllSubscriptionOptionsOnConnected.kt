/*
 * Runs once a billing connection is open: it fetches product details for the ids, wraps each one
 * as InApp and Subscription entries, then fetches purchase history for the same contentType and
 * hands everything to the history handler. Both failure paths here close the connection before
 * reporting, the product failure through onError and the history failure through onSuccess.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.galbelio.pojo.InApp
import com.galbelio.pojo.Product
import com.galbelio.pojo.Subscription
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

internal class GalbeLioManagerExtendedGetAllSubscriptionOptionsOnConnected(
    val extended: GalbeLioManagerExtended,
    val productIds: ArrayList<String>,
    val contentType: ContentType,
    val onSuccess: (List<Product>, Boolean) -> Unit,
    val onError: (Int, String) -> Unit,
) : suspend (CoroutineScope, BillingClient) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, client: BillingClient) {
        with(extended) { client.fetchProductsSuspend(productIds, contentType) }.exec(
            { _, productDetails: List<ProductDetails> ->
                val result = mutableListOf<Product>()
                productDetails.forEach { details ->
                    if (details.oneTimePurchaseOfferDetails != null) {
                        result.add(InApp(details.productId, details))
                    }
                    // Both checks run on their own, so a product with both offer kinds appears
                    // twice in result, and one with neither is skipped.
                    if (details.subscriptionOfferDetails != null) {
                        result.add(Subscription(details.productId, details, false))
                    }
                }
                // The history handler receives result along with the client and the raw details,
                // and takes over the rest of the call.
                with(extended) { client.getPurchaseHistorySuspend(contentType) }.exec(
                    GalbeLioManagerExtendedGetAllSubscriptionOptionsOnHistory(extended, client, productDetails, onSuccess, result),
                    { _, _, _ ->
                        // Without a purchase history the products are still delivered, none marked as subscribed
                        extended.closeConnection(client)
                        onSuccess(result, false)
                    }
                )
            },
            { _, responseCode, debugMessage ->
                extended.closeConnection(client)
                onError(responseCode, debugMessage)
            }
        )
    }
}
