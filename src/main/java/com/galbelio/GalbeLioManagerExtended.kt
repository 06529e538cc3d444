/*
 * Wraps the callback-based Play Billing calls of the GalbeLioManager base class into suspend
 * functions, then builds callback-style public entry points on top of them. Each public operation
 * launches a coroutine in the caller's scope or context and opens a billing connection with
 * initConnectionSuspend. It passes the resulting Result to exec together with two handler objects:
 * one for a connected client and one for a connection error, both of which report through the
 * caller's onSuccess and onError(code, message). sendPurchaseDataSuspend turns a Play purchase and
 * its product details into the app's Purchase and Product, sends them through the injected sender,
 * then consumes in-app items or, if configured, acknowledges subscriptions. The buy flows share
 * AtomicReferences between the purchase listener and the connected handler.
 */
package com.galbelio

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchaseHistoryRecord
import com.galbelio.pojo.InApp
import com.galbelio.pojo.Meta
import com.galbelio.pojo.Product
import com.galbelio.pojo.Purchase
import com.galbelio.pojo.RequestResponse
import com.galbelio.pojo.Subscription
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * Server communication is injected through the constructor: getMeta supplies request metadata,
 * sendPurchaseData and restorePurchases post to the backend, and onGotTrialStatus receives trial
 * status. acknowledgeSubscriptionOnClient decides whether sendPurchaseDataSuspend acknowledges
 * subscription tokens itself after a successful send or leaves that step out.
 */
@Keep
class GalbeLioManagerExtended(
    context: Context,
    @Keep
    val getMeta: () -> Meta,
    val sendPurchaseData: suspend (Purchase, Product, Meta) -> RequestResponse = GalbeLioManagerExtendedDefaultPurchaseSender(),
    val restorePurchases: suspend (List<Purchase>, Meta) -> RequestResponse = GalbeLioManagerExtendedDefaultRestoreSender(),
    val onGotTrialStatus: (Boolean) -> Unit = GalbeLioManagerExtendedDefaultTrialStatusListener,
    val acknowledgeSubscriptionOnClient: Boolean = false
) :
    GalbeLioManager(context) {
    /**
     * Suspends until the listener built around the continuation resumes it with the purchases of
     * the given type, or with a failure Result.
     */
    suspend fun BillingClient.fetchPurchasesSuspend(
        contentType: ContentType
    ): Result<List<com.android.billingclient.api.Purchase>> = suspendCancellableCoroutine {
        fetchPurchases(this@fetchPurchasesSuspend, contentType, GalbeLioManagerExtendedFetchPurchasesSuspendListener(it))
    }

    /**
     * Same suspend-over-callback pattern as fetchPurchasesSuspend, for product details of the
     * listed ids.
     */
    suspend fun BillingClient.fetchProductsSuspend(
        productIds: ArrayList<String>,
        contentType: ContentType
    ): Result<List<ProductDetails>> = suspendCancellableCoroutine {
        fetchProducts(this@fetchProductsSuspend, contentType, productIds, GalbeLioManagerExtendedFetchProductsSuspendListener(it))
    }

    /**
     * The purchaseListener is handed to the connection listener, so each buy flow can attach its
     * own purchase-update handler; callers that only query use the default one.
     */
    private suspend fun initConnectionSuspend(purchaseListener: (
        billingResult: BillingResult,
        purchases: List<com.android.billingclient.api.Purchase>?
    ) -> Unit = GalbeLioManagerExtendedDefaultPurchaseListener): Result<BillingClient> =
        suspendCancellableCoroutine {
            initConnection(GalbeLioManagerExtendedInitConnectionSuspendListener(it, purchaseListener))
        }

    /**
     * Resumes with a Result<String> through the consume listener once Play answers for this token.
     */
    suspend fun BillingClient.consumeSuspend(
        token: String
    ): Result<String> = suspendCancellableCoroutine {
        val params = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        this@consumeSuspend.consumeAsync(params, GalbeLioManagerExtendedConsumeSuspendListener(it))
    }

    /**
     * Returns without sending anything when either input is null, so the backend only ever gets a
     * complete pair.
     */
    suspend fun BillingClient.sendPurchaseDataSuspend(
        contentType: ContentType,
        purchase: com.android.billingclient.api.Purchase?,
        product: ProductDetails?,
        meta: Meta
    ): Result<Any?> {
        if (purchase == null || product == null) {
            return Error(11, "Purchase not sent (purchase or product is empty)")
        }
        return try {
            val resultPurchase = com.galbelio.pojo.Purchase(
                purchase
            )

            // Only the first product id of the purchase is used, so a multi-product purchase is
            // reported under its first id; an empty products list throws here and ends in the
            // catch block below.
            val resultProduct: Product = if (contentType == ContentType.INAPP) InApp(
                purchase.products[0],
                product
            )
            else Subscription(purchase.products[0], product, false)

            val response = sendPurchaseData(resultPurchase, resultProduct, meta)
            if (response.success) {
                if (contentType == ContentType.INAPP) {
                    // A pending in-app purchase is not consumed; the caller gets code 12 with the
                    // purchase token as the message, so the token can be processed once the
                    // payment completes.
                    if (purchase.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PENDING) return Error(
                        12,
                        purchase.purchaseToken
                    )
                    // The consume result becomes the method's result, so a server success followed
                    // by a failed consume still reports a failure.
                    return consumeSuspend(purchase.purchaseToken)
                } else {
                    // Without client acknowledgement, the subscription token is left as sent and
                    // the server response body is returned as success.
                    if (acknowledgeSubscriptionOnClient) {
                        return acknowledge(this, purchase.purchaseToken)
                    }
                    return Success(response.body)
                }
            } else {
                // A rejected send still consumes the token before reporting code 1; the consume
                // result is ignored.
                consumeSuspend(purchase.purchaseToken)
                return Error(1, "Wrong server response")
            }
        } catch (e: Exception) {
            // Any exception, including the empty-products case above, also consumes the token and
            // returns code 0 with the exception text.
            consumeSuspend(purchase.purchaseToken) // consume anyway
            return Error(0, e.toString())
        }
    }

    suspend fun BillingClient.getPurchaseHistorySuspend(
        contentType: ContentType
    ): Result<List<PurchaseHistoryRecord>> = suspendCancellableCoroutine {
        getPurchaseHistory(this@getPurchaseHistorySuspend, getType(contentType), GalbeLioManagerExtendedGetPurchaseHistorySuspendListener(it))
    }

    /**
     * Reports the history through handlers once a connection is available; connection failures go
     * to onError.
     */
    fun getHistory(
        coroutineScope: CoroutineScope,
        onSuccess: (String) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        coroutineScope.launch {
            // The trial listener is told false before connecting, whatever the history turns out
            // to be.
            onGotTrialStatus(false)
            val connection = initConnectionSuspend()
            connection.exec(
                GalbeLioManagerExtendedGetHistoryOnConnected(this@GalbeLioManagerExtended, onSuccess, onError),
                GalbeLioManagerExtendedGetHistoryOnConnectionError(onError)
            )
        }
    }

    @Keep
    private fun getType(type: String): ContentType = when (type) {
        BillingClient.SkuType.SUBS -> ContentType.SUBS
        BillingClient.SkuType.INAPP -> ContentType.INAPP
        else -> ContentType.INAPP
    }

    /**
     * Converts every Play purchase and sends them in one call; an unsuccessful response and an
     * exception both return code 0, so callers can only tell them apart by the message.
     */
    suspend fun restorePurchasesSuspend(
        purchases: ArrayList<com.android.billingclient.api.Purchase>,
        devMeta: Meta
    ): Result<Any?> {
        return try {
            val resultPurchases = purchases.map {
                com.galbelio.pojo.Purchase(
                    it
                )
            }
            val response = restorePurchases(resultPurchases, devMeta)
            if (response.success) {
                Success(response.body)
            } else {
                Error(0, "")
            }
        } catch (e: Exception) {
            Error(0, e.toString())
        }
    }

    /**
     * Fetches products information from the Google Play Payments Library.
     *
     * @param productIds the list of product ids to fetch from Play Store.
     */
    fun getPrices(
        coroutineScope: CoroutineScope,
        productIds: ArrayList<String>,
        contentType: String,
        onSuccess: (ArrayList<Product>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // Only converts the string type and delegates to the private scope extension below.
        coroutineScope.getPrices(productIds, getType(contentType), onSuccess, onError)
    }

    /**
     * Fetches products information from the Google Play Payments Library.
     *
     * @param productIds the list of product ids to fetch from Play Store.
     */
    private fun CoroutineScope.getPrices(
        productIds: ArrayList<String>,
        contentType: ContentType,
        onSuccess: (ArrayList<Product>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // A new connection is requested on every call; exec receives one handler for the connected
        // client and one for the connection error.
        launch {
            val connection = initConnectionSuspend()
            connection.exec(
                GalbeLioManagerExtendedGetPricesOnConnected(this@GalbeLioManagerExtended, productIds, contentType, onSuccess, onError),
                GalbeLioManagerExtendedGetPricesOnConnectionError(onError)
            )
        }
    }

    /**
     * Fetches products information from the Google Play Payments Library.
     *
     * @param productIds the list of product ids to fetch from Play Store.
     */
    fun getAllSubscriptionOptions(
        coroutineScope: CoroutineScope,
        productIds: ArrayList<String>,
        contentType: ContentType,
        onSuccess: (List<Product>, Boolean) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // contentType is passed through unchanged to the connected handler; onSuccess gets the
        // products plus a Boolean flag supplied by that handler.
        coroutineScope.launch {
            val connection = initConnectionSuspend()
            connection.exec(
                GalbeLioManagerExtendedGetAllSubscriptionOptionsOnConnected(this@GalbeLioManagerExtended, productIds, contentType, onSuccess, onError),
                GalbeLioManagerExtendedGetAllSubscriptionOptionsOnConnectionError(onError)
            )
        }
    }

    fun getInApps(
        coroutineScope: CoroutineScope,
        onSuccess: (List<com.galbelio.pojo.Purchase>) -> Unit,
        onError: (Int, String) -> Unit,
        onSendPurchaseResult: (RequestResponse) -> Unit = GalbeLioManagerExtendedGetInAppsDefaultSendResultListener
    ) {
        // onSendPurchaseResult lets the caller see each backend response produced while the in-app
        // purchases are processed.
        coroutineScope.launch {
            val connection = initConnectionSuspend()
            connection.exec(
                GalbeLioManagerExtendedGetInAppsOnConnected(this@GalbeLioManagerExtended, onSuccess, onSendPurchaseResult, onError),
                GalbeLioManagerExtendedGetInAppsOnConnectionError(onError)
            )
        }
    }

    fun getSubs(
        coroutineScope: CoroutineScope,
        onSuccess: (List<com.galbelio.pojo.Purchase>) -> Unit,
        onError: (Int, String) -> Unit,
        onSendPurchaseResult: (RequestResponse) -> Unit = GalbeLioManagerExtendedGetSubsDefaultSendResultListener
    ) {
        // Same flow as getInApps, using the subscription-specific connected handler.
        coroutineScope.launch {
            val connection = initConnectionSuspend()
            connection.exec(
                GalbeLioManagerExtendedGetSubsOnConnected(this@GalbeLioManagerExtended, onSuccess, onSendPurchaseResult, onError),
                GalbeLioManagerExtendedGetSubsOnConnectionError(onError)
            )
        }
    }

    fun isTrialAvailable(
        coroutineScope: CoroutineScope,
        onSuccess: (Boolean) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // As in getHistory, trial status is first reported as false before the connection is made.
        coroutineScope.launch {
            onGotTrialStatus(false)
            val connection = initConnectionSuspend()
            connection.exec(
                GalbeLioManagerExtendedIsTrialAvailableOnConnected(this@GalbeLioManagerExtended, onSuccess, onError),
                GalbeLioManagerExtendedIsTrialAvailableOnConnectionError(onError)
            )
        }
    }

    fun getPurchases(
        coroutineScope: CoroutineScope,
        contentType: String,
        onSuccess: (List<com.galbelio.pojo.Purchase>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // String overload; unknown type strings end up as INAPP through getType.
        getPurchases(coroutineScope, getType(contentType), onSuccess, onError)
    }

    fun getPurchases(
        coroutineScope: CoroutineScope,
        contentType: ContentType,
        onSuccess: (List<com.galbelio.pojo.Purchase>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // Purchases of the given type are fetched and reported by the connected handler.
        coroutineScope.launch {
            val connection = initConnectionSuspend()
            connection.exec(
                GalbeLioManagerExtendedGetPurchasesOnConnected(this@GalbeLioManagerExtended, contentType, onSuccess, onError),
                GalbeLioManagerExtendedGetPurchasesOnConnectionError(onError)
            )
        }
    }

    fun restorePurchases(
        coroutineScope: CoroutineScope,
        contentType: ContentType,
        source: String,
        billingParams: String,
        onSuccess: (Any) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // source and billingParams are only forwarded to the connected handler; note that handler
        // takes onError before onSuccess, the reverse of this method's parameter order.
        coroutineScope.launch {
            val connection = initConnectionSuspend()
            connection.exec(
                GalbeLioManagerExtendedRestorePurchasesOnConnected(
                    this@GalbeLioManagerExtended,
                    contentType,
                    source,
                    billingParams,
                    onError,
                    onSuccess
                ), GalbeLioManagerExtendedRestorePurchasesOnConnectionError(onError)
            )
        }
    }

    fun buySub(
        coroutineContext: CoroutineContext = MainScope().coroutineContext,
        activity: Activity?,
        productId: String,
        offerToken: String?,
        onSuccess: (Product, List<com.galbelio.pojo.Purchase>, Any) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // Buys without metadata, account or profile ids; offer lookup and purchase go through the
        // fuller overloads.
        buySub(
            coroutineContext,
            activity,
            productId,
            offerToken,
            null,
            null,
            null,
            onSuccess,
            onError
        )
    }

    fun buySub(
        coroutineContext: CoroutineContext = MainScope().coroutineContext,
        activity: Activity?,
        productId: String,
        offerToken: String?,
        meta: Meta?,
        onSuccess: (Product, List<com.galbelio.pojo.Purchase>, Any) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // Adds metadata but still passes no account or profile ids.
        buySub(
            coroutineContext,
            activity,
            productId,
            offerToken,
            meta,
            null,
            null,
            onSuccess,
            onError
        )
    }

    fun buySub(
        coroutineContext: CoroutineContext = MainScope().coroutineContext,
        activity: Activity?,
        productId: String,
        offerToken: String?,
        meta: Meta?,
        accountId: String?,
        profileId: String?,
        onSuccess: (Product, List<com.galbelio.pojo.Purchase>, Any) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // Without an offer token the product is first looked up as a subscription, and its
        // preferred offer token is used to call this same overload again, which then takes the
        // else branch.
        if (offerToken == null) {
            getPrices(
                CoroutineScope(coroutineContext), arrayListOf(productId), BillingClient.SkuType.SUBS,
                { products: ArrayList<Product> ->
                    if (products.size > 0 && products[0] is Subscription) {
                        // Only the first returned product is checked; an empty list or a
                        // non-subscription result ends in onError with code -1.
                        val subscription = products[0] as Subscription
                        buySub(
                            coroutineContext,
                            activity,
                            productId,
                            subscription.preferredOffer.token,
                            meta = meta,
                            accountId = accountId,
                            profileId = profileId,
                            onSuccess,
                            onError
                        )
                    } else {
                        onError(-1, "Cannot find offer")
                    }
                },
                GalbeLioManagerExtendedBuySubOnPriceError(onError)
            )
        } else {
            // Delegates to the full overload with no old purchase token and no proration mode, so
            // the purchase never replaces an existing subscription.
            buySub(
                coroutineContext,
                activity,
                productId,
                offerToken,
                null,
                null,
                meta,
                accountId,
                profileId,
                onSuccess,
                onError
            )
        }
    }

    /**
     * Runs one subscription purchase on its own connection: the purchase listener attached at
     * connection time and the connected handler that starts the flow work on the same references.
     */
    fun buySub(
        coroutineContext: CoroutineContext = MainScope().coroutineContext,
        activity: Activity?,
        productId: String,
        offerToken: String,
        oldPurchaseToken: String?,
        prorationMode: Int?,
        meta: Meta?,
        accountId: String?,
        profileId: String?,
        onSuccess: (Product, List<com.galbelio.pojo.Purchase>, Any) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // shared between the purchase listener and the purchase flow
        val billingClient = AtomicReference<BillingClient?>()
        // Both handlers receive these same references, so a value stored by one is visible to the
        // other even when their callbacks run on different threads.
        val product = AtomicReference<ProductDetails?>()
        CoroutineScope(coroutineContext).launch {
            // The purchase listener is attached when the connection is created, so purchase
            // updates for this client reach it instead of the default listener.
            val connection = initConnectionSuspend(
                GalbeLioManagerExtendedBuySubPurchaseListener(
                    coroutineContext,
                    billingClient,
                    this@GalbeLioManagerExtended,
                    product,
                    meta,
                    onError,
                    onSuccess,
                    productId
                )
            )
            // The connected handler gets the offer token, replacement parameters and account and
            // profile ids; connection failures go straight to onError.
            connection.exec(
                GalbeLioManagerExtendedBuySubOnConnected(
                    billingClient,
                    this@GalbeLioManagerExtended,
                    productId,
                    meta,
                    product,
                    offerToken,
                    oldPurchaseToken,
                    prorationMode,
                    accountId,
                    profileId,
                    activity,
                    onError
                ),
                GalbeLioManagerExtendedBuySubOnConnectionError(onError)
            )

        }
    }

    /**
     * In-app counterpart of the full buySub: the same shared references and listener wiring, but
     * no offer token, replacement token or proration mode, and onSuccess gets no Product.
     */
    fun buyIAP(
        coroutineContext: CoroutineContext = MainScope().coroutineContext,
        activity: Activity?,
        productId: String,
        meta: Meta?,
        accountId: String?,
        profileId: String?,
        onSuccess: (List<com.galbelio.pojo.Purchase>, Any) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // shared between the purchase listener and the purchase flow
        val billingClient = AtomicReference<BillingClient?>()
        val product = AtomicReference<ProductDetails?>()
        // Each call creates a new scope from the given context, so the launched purchase is not
        // tied to the caller's own scope.
        CoroutineScope(coroutineContext).launch {
            val connection = initConnectionSuspend(
                GalbeLioManagerExtendedBuyIAPPurchaseListener(
                    coroutineContext,
                    billingClient,
                    this@GalbeLioManagerExtended,
                    product,
                    meta,
                    onError,
                    onSuccess
                )
            )
            connection.exec(
                GalbeLioManagerExtendedBuyIAPOnConnected(
                    billingClient,
                    this@GalbeLioManagerExtended,
                    productId,
                    product,
                    accountId,
                    profileId,
                    activity,
                    onError
                ), GalbeLioManagerExtendedBuyIAPOnConnectionError(onError)
            )
        }
    }

    /**
     * Resumes with the Result<Int> built by the acknowledge listener once Play answers.
     */
    internal suspend fun BillingClient.acknowledgeSuspend(
        purchaseParams: AcknowledgePurchaseParams
    ): Result<Int> = suspendCancellableCoroutine {
        this@acknowledgeSuspend.acknowledgePurchase(purchaseParams, GalbeLioManagerExtendedAcknowledgeSuspendListener(it))
    }

    /**
     * Used by sendPurchaseDataSuspend when acknowledgeSubscriptionOnClient is set; its result
     * becomes that method's return value.
     */
    internal suspend fun acknowledge(
        client: BillingClient,
        purchaseToken: String
    ): Result<Any> =
        suspendCancellableCoroutine {
            // Only the purchase token is set on the parameters before they are built.
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
            client.acknowledgePurchase(
                acknowledgePurchaseParams.build(),
                GalbeLioManagerExtendedAcknowledgeListener(it)
            )
        }

}
