package com.galbelio

import com.android.billingclient.api.BillingClient
import com.galbelio.pojo.InApp
import com.galbelio.pojo.Product
import com.galbelio.pojo.Subscription
import com.galbelio.utils.freeTrialPeriod
import kotlinx.coroutines.CoroutineScope

/**
 * Fetch Product prices
 *
 * This fetches product prices from GooglePlay
 *
 * @param productIds Product IDs to query with (In APP or Subscriptions)
 * @param contentType Item type of given product IDs
 * @param onSuccess Callback containing in app purchases or subscriptions depending on contentType
 * @param onError Callback for error
 */
internal class GalbeLioManagerExtendedGetPricesOnConnected(
  private val extended: GalbeLioManagerExtended,
  private val productIds: ArrayList<String>,
  private val contentType: ContentType,
  private val onSuccess: (ArrayList<Product>) -> Unit,
  private val onError: (Int, String) -> Unit
) : suspend (CoroutineScope, BillingClient) -> Unit {

  override suspend fun invoke(scope: CoroutineScope, client: BillingClient) {
    // Any fetch failure, whether of products or history, closes the connection and reports no
    // products.
    with(extended) { client.fetchProductsSuspend(productIds, contentType) }.exec(
      onSuccess = {
        with(extended) { client.getPurchaseHistorySuspend(contentType) }.exec(
          onSuccess = { purchases ->
            // Free trial only if some product offers one and none of them was bought before
            var freeTrialEligibility = it.any { product -> product.freeTrialPeriod() != null }

            if (purchases != null && purchases.any { purchase -> purchase.products.any { product -> it.any { details -> details.productId == product } } }) {
              // One product found in the history turns the trial off for all of them. For example,
              // product a with a trial, product b, and a history holding b gives false.
              freeTrialEligibility = false
            }

            val products = arrayListOf<Product>()
            productIds.forEach { id ->
              val product = it.firstOrNull { details -> details.productId == id }
              // Output follows the order of productIds. Ids the store did not return are skipped,
              // and repeated ids repeat.
              product?.let { details ->
                if (details.oneTimePurchaseOfferDetails != null) products.add(
                  InApp(
                    id,
                    details
                  )
                )
                // A product with both offer kinds gives both an InApp and a Subscription, and
                // every Subscription gets the same eligibility.
                if (details.subscriptionOfferDetails != null) products.add(
                  Subscription(
                    id,
                    details,
                    freeTrialEligibility
                  )
                )
              }
            }
            extended.closeConnection(client)
            onSuccess(products)
          },
          onError = { errorCode, errorDesc ->
            extended.closeConnection(client)
            onError(errorCode, errorDesc)
          }
        )
      },
      onError = { errorCode, errorDesc ->
        extended.closeConnection(client)
        onError(errorCode, errorDesc)
      }
    )
  }
}
