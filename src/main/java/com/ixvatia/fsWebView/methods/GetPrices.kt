/*
 * Fetches price details for a list of product ids of a given type and replies with a JSON array of
 * string maps, one for each matched product. execute goes on only when a products key is present.
 * getProducts copies the ids and asks the billing manager for prices. It then walks the requested
 * ids in order and picks the first returned product with the same id. Subscriptions take their
 * price from the default offer when a trial is available and from the preferred offer otherwise,
 * while in-app products use their single offer. Errors reply success false.
 */
package com.ixvatia.fsWebView.methods

import android.util.Log
import com.galbelio.GalbeLioManagerExtended
import com.galbelio.pojo.InApp
import com.galbelio.pojo.OfferDetails
import com.galbelio.pojo.Subscription
import com.google.gson.Gson
import com.ixvatia.App
import com.ixvatia.fsWebView.FsWebActivity
import com.ixvatia.fsWebView.FsWebViewMethod
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import org.json.JSONArray
import org.json.JSONObject

class GetPrices : FsWebViewMethod() {

    @Inject
    lateinit var mBillingManager: GalbeLioManagerExtended

    init {
        App.getAppComponent().inject(this)
    }

    override fun execute(
        activity: FsWebActivity,
        params: JSONObject,
        callback: Callback?) {
        // Without a products key nothing is sent back at all, not even a failure.
        if (!params.has("products")) {
            return
        }
        getProducts(params, callback)
    }

    override fun execute(
        activity: FsWebActivity,
        params: JSONArray,
        callback: Callback?) {
    }

    private fun getProducts(
        params: JSONObject,
        callback: Callback?
    ) {
        try {
            val productsJson = params.getJSONArray("products")
            val productsList = ArrayList<String>()

            for (i in 0 until productsJson.length()) {
                productsList.add(productsJson.getString(i))
            }

            // A missing type throws and is caught below as success false.
            val type = params.getString("type")
            mBillingManager.getPrices(
                coroutineScope = MainScope(),
                productIds = productsList,
                contentType = type,
                onSuccess = { products ->
                    val productsArray = ArrayList<HashMap<String, String>>()

                    for (productId in productsList) {
                        // The output follows the requested order, not the returned one; ids with
                        // no matching product are left out, and an id requested twice appears
                        // twice.
                        for (product in products) {
                            // The comparison is case-sensitive, because ignoreCase is false.
                            if (product.id.equals(productId, false)) {
                                val productObj = HashMap<String, String>()
                                val isSub = product is Subscription
                                val offerDetails: OfferDetails? =
                                    if (isSub) {
                                        (product as Subscription).let {
                                            if (it.trialAvailable == true)
                                                it.defaultOffer else it.preferredOffer
                                        }
                                    } else null

                                val inApp_details =
                                    if (product is InApp) {
                                        (product as InApp).offer
                                    } else null

                                // Only the first pricing phase is reported; when neither offer
                                // exists, price, value and currency become empty strings.
                                val pricingPhase = (offerDetails ?:
                                inApp_details)?.pricingPhases?.get(0)

                                with(productObj) {
                                    put("id", productId)
                                    put("price", pricingPhase?.price ?: "")
                                    // value is turned into a string, so every field of the map is
                                    // a String, for example {id: a, price: 1.99 USD, value: 1.99,
                                    // currency: USD, trial_available: false}.
                                    put("value", pricingPhase?.value?.toString() ?: "")
                                    put("currency", pricingPhase?.currency ?: "")
                                    put("trial_available", "false")
                                }

                                if (isSub) {
                                    (product as Subscription).let {
                                        // trial_available becomes true only for a subscription
                                        // whose free trial period is non-empty and whose
                                        // trialAvailable is true; otherwise the default false
                                        // remains.
                                        it.freeTrialPeriod?.let { period ->
                                            if (period.isNotEmpty()) {
                                                productObj["trial_available"] =
                                                    if (it.trialAvailable == true)
                                                        "true" else "false"
                                            }
                                        }
                                    }
                                }

                                productsArray.add(productObj)

                                // Stops at the first match, so each requested id adds at most one
                                // entry.
                                break
                            }
                        }
                    }

                    val data = Gson().toJson(productsArray)
                    callback?.let { it.call(data) }
                },
                onError = { errorInfo, billingDebugMessage ->
                    val numCode = errorInfo.toInt()
                    Log.d("Error", "code: $numCode; devReason:$billingDebugMessage")
                    callback?.call("{ success: false }")
                }
            )
        } catch (ex: Throwable) {
            Log.d("Error", ex.toString())
            callback?.call("{ success: false }")
        }
    }
}
