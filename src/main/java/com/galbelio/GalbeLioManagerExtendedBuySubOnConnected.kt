/*
 * Runs once a billing connection is ready for a subscription purchase. It stores the client,
 * fetches the SUBS details of productId and launches the Play flow for the offer named by
 * offerToken. The client and the found ProductDetails go into the shared AtomicReferences that
 * GalbeLioManagerExtendedBuySubPurchaseListener reads when the flow reports back. When an
 * oldPurchaseToken is given, the flow replaces that subscription. Failures close the connection
 * and call onError, while a successful launch leaves it open for the purchase listener.
 */
package com.galbelio

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.galbelio.pojo.Meta
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Looks the subscription up and launches the Play purchase flow for its offer.
 * The outcome of the flow comes to the connection's purchase listener.
 */
internal class GalbeLioManagerExtendedBuySubOnConnected(
    val billingClient: AtomicReference<BillingClient?>,
    val extended: GalbeLioManagerExtended,
    val productId: String,
    val meta: Meta?,
    val product: AtomicReference<ProductDetails?>,
    val offerToken: String,
    val oldPurchaseToken: String?,
    val prorationMode: Int?,
    val accountId: String?,
    val profileId: String?,
    val activity: Activity?,
    val onError: (Int, String) -> Unit
) : suspend (CoroutineScope, BillingClient) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, client: BillingClient) {
        // Stored before the lookup, so the purchase listener finds the client that launched this
        // flow.
        billingClient.set(client)
        with(extended) { client.fetchProductsSuspend(arrayListOf(productId), ContentType.SUBS) }.exec(
            onSuccess = { productDetails ->
                val details = productDetails.firstOrNull { it.productId == productId }
                if (details == null || activity == null) {
                    // Reports ITEM_UNAVAILABLE when either the product or the activity is missing,
                    // and the message names which one.
                    extended.closeConnection(client)
                    onError(
                        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                        if (details == null) "Cannot find product $productId" else "No activity for the purchase flow"
                    )
                } else {
                    // Set before the launch, because the purchase listener reports an error when
                    // it finds no stored details.
                    product.set(details)
                    // The offer token selects which offer of the subscription is bought. It is
                    // passed as given, without being checked against details.
                    val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .setOfferToken(offerToken)
                        .build()
                    val flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(productParams))
                    accountId?.let { flowParams.setObfuscatedAccountId(it) }
                    profileId?.let { flowParams.setObfuscatedProfileId(it) }
                    // Only a non-null old token turns this into a replacement. A prorationMode
                    // given without a token is ignored.
                    if (oldPurchaseToken != null) {
                        val updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(oldPurchaseToken)
                        // prorationMode is passed unchanged as the replacement mode; null leaves
                        // it unset.
                        prorationMode?.let { updateParams.setSubscriptionReplacementMode(it) }
                        flowParams.setSubscriptionUpdateParams(updateParams.build())
                    }
                    val result = client.launchBillingFlow(activity, flowParams.build())
                    // Only a failed launch is handled here. The outcome of an OK launch arrives
                    // through the purchase listener.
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
