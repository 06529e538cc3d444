/*
 * Wraps Google Play Billing's callback calls so that each answer arrives as a Success with its
 * data or an Error with the response code and debug message. initConnection builds and connects a
 * BillingClient and hands it back through the listener. The caller keeps that client, passes it to
 * fetchPurchases, fetchProducts and getPurchaseHistory, and ends it with closeConnection. The
 * class holds no client of its own, only the context used to build one, and getType turns a
 * ContentType into the type string the query builders take.
 */
package com.galbelio

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Google Play Billing calls answered as [Result]s.
 */
open class GalbeLioManager(protected val context: Context) {

    /**
     * Connects a new billing client; [listener] gets the purchase updates and, once, the connection result.
     */
    fun <L> initConnection(listener: L) where L : PurchasesUpdatedListener, L : (Result<BillingClient>) -> Unit {
        // The listener is also the client's PurchasesUpdatedListener, so purchase updates reach it
        // for as long as this client is connected; pending purchases are enabled for one-time
        // products only.
        val client = BillingClient.newBuilder(context)
            .setListener(listener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // Only the first of the two callbacks below to run reports a result; a later one, such as
        // a disconnect after a finished setup, returns early.
        val answered = AtomicBoolean(false)
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (!answered.compareAndSet(false, true)) return
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    listener(Success(client))
                } else {
                    // A failed setup ends this client before reporting, since the Error carries no
                    // client the caller could close.
                    client.endConnection()
                    listener(Error(billingResult.responseCode, billingResult.debugMessage))
                }
            }

            override fun onBillingServiceDisconnected() {
                if (!answered.compareAndSet(false, true)) return
                // A disconnect before setup finished is reported with the SERVICE_DISCONNECTED
                // code; this path does not end the client.
                listener(Error(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Billing service disconnected"))
            }
        })
    }

    fun fetchPurchases(
        client: BillingClient,
        contentType: ContentType,
        onResult: (Result<List<Purchase>>) -> Unit
    ) {
        val params = QueryPurchasesParams.newBuilder().setProductType(getType(contentType)).build()
        client.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                onResult(Success(purchases))
            } else {
                onResult(Error(billingResult.responseCode, billingResult.debugMessage))
            }
        }
    }

    fun fetchProducts(
        client: BillingClient,
        contentType: ContentType,
        productIds: List<String>,
        onResult: (Result<List<ProductDetails>>) -> Unit
    ) {
        // An empty id list answers Success with an empty list at once, and no query reaches the
        // client.
        if (productIds.isEmpty()) {
            onResult(Success(emptyList()))
            return
        }
        // Each id becomes one product entry of the same type, e.g. ids a and b with SUBS give two
        // SUBS entries in one query.
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(getType(contentType))
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        client.queryProductDetailsAsync(params) { billingResult, productDetails ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                onResult(Success(productDetails))
            } else {
                onResult(Error(billingResult.responseCode, billingResult.debugMessage))
            }
        }
    }

    /**
     * Unlike the other queries this takes the product type string itself, such as the one getType
     * returns.
     */
    fun getPurchaseHistory(
        client: BillingClient,
        type: String,
        onResult: (Result<List<PurchaseHistoryRecord>>) -> Unit
    ) {
        val params = QueryPurchaseHistoryParams.newBuilder().setProductType(type).build()
        client.queryPurchaseHistoryAsync(params) { billingResult, records ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A null record list with an OK code is answered as an empty list.
                onResult(Success(records ?: emptyList()))
            } else {
                onResult(Error(billingResult.responseCode, billingResult.debugMessage))
            }
        }
    }

    fun closeConnection(client: BillingClient) {
        client.endConnection()
    }

    /**
     * The when has no else, so a new ContentType constant will not compile until it gets a branch
     * here.
     */
    fun getType(contentType: ContentType): String = when (contentType) {
        ContentType.INAPP -> BillingClient.ProductType.INAPP
        ContentType.SUBS -> BillingClient.ProductType.SUBS
    }
}
