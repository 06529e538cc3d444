package com.galbelio

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope

/**
 * Closes the connection and passes the error of the in-app purchases fetch on.
 */
internal class GalbeLioManagerExtendedGetInAppsOnPurchasesError(
  private val extended: GalbeLioManagerExtended,
  private val client: BillingClient,
  private val onError: (Int, String) -> Unit
) : suspend (CoroutineScope, Int, String) -> Unit {

  override suspend fun invoke(scope: CoroutineScope, error: Int, errorMessage: String) {
    // The connection is closed before the error is passed on, just as on the success path of the
    // fetch.
    extended.closeConnection(client)
    onError(error, errorMessage)
  }
}
