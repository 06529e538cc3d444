/*
 * Runs once a billing connection is ready for an in-app purchase. It stores the client, fetches
 * the INAPP details of productId and launches the Play purchase flow on the given activity. The
 * client and the found ProductDetails go into the shared AtomicReferences, which
 * GalbeLioManagerExtendedBuyIAPPurchaseListener reads when the flow reports back, so both are set
 * before launchBillingFlow. Each failure path closes the connection and then calls onError.
 */
package com.galbelio

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Looks the in-app product up and launches the Play purchase flow for it.
 * The outcome of the flow comes to the connection's purchase listener.
 */
internal class GalbeLioManagerExtendedBuyIAPOnConnected(
    val billingClient: AtomicReference<BillingClient?>,
    val extended: GalbeLioManagerExtended,
    val productId: String,
    val product: AtomicReference<ProductDetails?>,
    val accountId: String?,
    val profileId: String?,
    val activity: Activity?,
    val onError: (Int, String) -> Unit
) : suspend (CoroutineScope, BillingClient) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, client: BillingClient) {
        // Stored first, so the purchase listener that reads this reference finds the client that
        // launched the flow.
        billingClient.set(client)
        with(extended) { client.fetchProductsSuspend(arrayListOf(productId), ContentType.INAPP) }.exec(
            onSuccess = { productDetails ->
                val details = productDetails.firstOrNull { it.productId == productId }
                if (details == null || activity == null) {
                    // A missing product or a missing activity is reported as ITEM_UNAVAILABLE, and
                    // the message tells which of the two it was.
                    extended.closeConnection(client)
                    onError(
                        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                        if (details == null) "Cannot find product $productId" else "No activity for the purchase flow"
                    )
                } else {
                    // Must be set before the launch, because the purchase listener matches the
                    // returned purchase against this product's id and reports an error without it.
                    product.set(details)
                    val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .build()
                    val flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(productParams))
                    // The account id and the profile id are added to the flow params only when
                    // they are non-null.
                    accountId?.let { flowParams.setObfuscatedAccountId(it) }
                    profileId?.let { flowParams.setObfuscatedProfileId(it) }
                    val result = client.launchBillingFlow(activity, flowParams.build())
                    // Only a failed launch is handled here. An OK launch leaves the connection
                    // open for the purchase listener to finish.
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        extended.closeConnection(client)
                        onError(result.responseCode, result.debugMessage)
                    }
                }
            },
            onError = { errorCode, errorDesc ->
                extended.closeConnection(client)
                onError(errorCode, errorDesc)
            }
        )
    }
}
