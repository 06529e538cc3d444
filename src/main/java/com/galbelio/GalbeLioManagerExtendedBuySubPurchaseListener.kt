/*
 * Handles the result of the subscription purchase flow, using the client and details that
 * GalbeLioManagerExtendedBuySubOnConnected stored. The checks run in order: a non-OK result, then
 * a missing client, details or purchase, then pending, then any state other than purchased. Each
 * closes the connection when a client exists and calls onError. A purchased subscription is sent
 * to the server in a new coroutine. The connection is closed once the server answers, and on
 * success the caller gets a Subscription, all returned purchases and the response.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.galbelio.pojo.Meta
import com.galbelio.pojo.Product
import com.galbelio.pojo.Subscription
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Purchase listener of the subscription purchase flow: a purchase the store reports as paid
 * is sent to the app server; anything else ends in [onError] (code 12 with the token: pending).
 */
internal class GalbeLioManagerExtendedBuySubPurchaseListener(
    val coroutineContext: CoroutineContext,
    val billingClient: AtomicReference<BillingClient?>,
    val extended: GalbeLioManagerExtended,
    val product: AtomicReference<ProductDetails?>,
    val meta: Meta?,
    val onError: (Int, String) -> Unit,
    val onSuccess: (Product, List<com.galbelio.pojo.Purchase>, Any) -> Unit,
    val productId: String
) : (BillingResult, List<Purchase>?) -> Unit {
    override fun invoke(billingResult: BillingResult, purchases: List<Purchase>?) {
        // May be null if the connection callback never ran, so the error paths close it only when
        // it is present.
        val client = billingClient.get()
        val details = product.get()
        val all = purchases.orEmpty()
        // Matches on the productId given to this listener, not on the stored details. A purchase
        // can therefore be found while details are still null, and the next check rejects that
        // case.
        val purchase = all.firstOrNull { it.products.contains(productId) }
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            client?.let { extended.closeConnection(it) }
            onError(billingResult.responseCode, billingResult.debugMessage)
            return
        }
        if (client == null || details == null || purchase == null) {
            client?.let { extended.closeConnection(it) }
            onError(BillingClient.BillingResponseCode.ERROR, "No purchase of $productId")
            return
        }
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            extended.closeConnection(client)
            // A pending purchase goes to onError with code 12 and the purchase token as the
            // message.
            onError(12, purchase.purchaseToken)
            return
        }
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            extended.closeConnection(client)
            onError(BillingClient.BillingResponseCode.ERROR, "Purchase of $productId not completed")
            return
        }
        // invoke cannot suspend, so the send runs in a new coroutine on coroutineContext and this
        // method returns at once.
        CoroutineScope(coroutineContext).launch {
            with(extended) {
                // A meta passed in wins over the manager's meta. A null server response reaches
                // onSuccess as "{}", where the in-app listener passes an empty string.
                client.sendPurchaseDataSuspend(ContentType.SUBS, purchase, details, meta ?: extended.getMeta())
            }.exec(
                onSuccess = { response ->
                    extended.closeConnection(client)
                    onSuccess(Subscription(productId, details, false), all.map { com.galbelio.pojo.Purchase(it) }, response ?: "{}")
                },
                onError = { errorCode, errorDesc ->
                    extended.closeConnection(client)
                    onError(errorCode, errorDesc)
                }
            )
        }
    }
}
