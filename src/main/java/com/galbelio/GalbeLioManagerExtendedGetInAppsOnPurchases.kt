package com.galbelio

import com.android.billingclient.api.BillingClient
import com.galbelio.pojo.Purchase
import com.galbelio.pojo.RequestResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the paid in-app purchases to the app server, then hands all of them on.
 *
 * @param onSendPurchaseResult Callback with the server's answer to the sent purchases.
 */
internal class GalbeLioManagerExtendedGetInAppsOnPurchases(
  private val extended: GalbeLioManagerExtended,
  private val client: BillingClient,
  private val onSuccess: (List<Purchase>) -> Unit,
  private val onSendPurchaseResult: (RequestResponse) -> Unit,
  private val onError: (Int, String) -> Unit
) : suspend (CoroutineScope, List<com.android.billingclient.api.Purchase>) -> Unit {

  override suspend fun invoke(scope: CoroutineScope, purchases: List<com.android.billingclient.api.Purchase>) {
    // Only PURCHASED ones go to the server, and pending ones are skipped there.
    val paid = purchases
      .filter { it.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED }
      .map { Purchase(it) }
    // With none paid, neither the sender nor onSendPurchaseResult is called.
    if (paid.isNotEmpty()) {
      // An error thrown by the sender becomes a failed response, so onSuccess still runs.
      val response = try {
        extended.restorePurchases.invoke(paid, extended.getMeta())
      } catch (e: Exception) {
        RequestResponse(false, e.toString())
      }
      onSendPurchaseResult(response)
    }
    extended.closeConnection(client)
    // Every fetched purchase is handed on, pending ones included.
    onSuccess(purchases.map { Purchase(it) })
  }
}
