package com.galbelio

import com.android.billingclient.api.BillingClient
import com.galbelio.pojo.Purchase
import com.galbelio.pojo.RequestResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches subscriptions from Google Play, sends the paid ones to the app server and hands all of them on.
 *
 * @param onSuccess Callback to invoke when subscriptions are fetched successfully.
 * @param onSendPurchaseResult Callback with the server's answer to the sent purchases.
 * @param onError Callback for error
 */
internal class GalbeLioManagerExtendedGetSubsOnConnected(
  private val extended: GalbeLioManagerExtended,
  private val onSuccess: (List<Purchase>) -> Unit,
  private val onSendPurchaseResult: (RequestResponse) -> Unit,
  private val onError: (Int, String) -> Unit
) : suspend (CoroutineScope, BillingClient) -> Unit {

  /**
   * The server only hears of PURCHASED subscriptions, and not at all when there are none.
   * onSuccess still gets every fetched subscription, pending ones included. The connection closes
   * on both paths before the callbacks run.
   */
  override suspend fun invoke(scope: CoroutineScope, client: BillingClient) {
    with(extended) { client.fetchPurchasesSuspend(ContentType.SUBS) }.exec(
      onSuccess = { purchases ->
        val paid = purchases
          .filter { it.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED }
          .map { Purchase(it) }
        if (paid.isNotEmpty()) {
          // A throwing send becomes a failed response, so the connection still closes and
          // onSuccess still runs.
          val response = try {
            extended.restorePurchases.invoke(paid, extended.getMeta())
          } catch (e: Exception) {
            RequestResponse(false, e.toString())
          }
          onSendPurchaseResult(response)
        }
        extended.closeConnection(client)
        onSuccess(purchases.map { Purchase(it) })
      },
      onError = { errorCode, errorDesc ->
        extended.closeConnection(client)
        onError(errorCode, errorDesc)
      }
    )
  }
}
