package com.galbelio

import com.android.billingclient.api.BillingClient
import com.galbelio.pojo.Purchase
import com.galbelio.pojo.RequestResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches in-app purchases from Google Play and hands the result on.
 *
 * @param onSuccess Callback to invoke when in-app purchases are fetched successfully.
 * @param onSendPurchaseResult Callback to invoke when sending purchase result.
 * @param onError Callback for error
 */
internal class GalbeLioManagerExtendedGetInAppsOnConnected(
  private val extended: GalbeLioManagerExtended,
  private val onSuccess: (List<Purchase>) -> Unit,
  private val onSendPurchaseResult: (RequestResponse) -> Unit,
  private val onError: (Int, String) -> Unit
) : suspend (CoroutineScope, BillingClient) -> Unit {

  override suspend fun invoke(scope: CoroutineScope, client: BillingClient) {
    // Both handlers close the connection, so it stays open here until the purchases, and any
    // server call made for them, are done.
    with(extended) { client.fetchPurchasesSuspend(ContentType.INAPP) }.exec(
      onSuccess = GalbeLioManagerExtendedGetInAppsOnPurchases(
        extended,
        client,
        onSuccess,
        onSendPurchaseResult,
        onError
      ),
      onError = GalbeLioManagerExtendedGetInAppsOnPurchasesError(extended, client, onError)
    )
  }
}
