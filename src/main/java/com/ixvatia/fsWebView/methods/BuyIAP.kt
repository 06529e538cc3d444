/*
 * Starts a one-time product purchase for the web page from a product_id argument. execute builds a
 * Meta that holds only the advertising id, stored user id and tracker device id, with the other
 * text fields empty. buy passes it to the billing manager's buyIAP on a main-thread coroutine
 * context. The callback receives success true with the extra result, a pending flag and token for
 * code 12, or success false for anything else, including a missing product_id.
 */
package com.ixvatia.fsWebView.methods

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import cloud.itpub.api.PNDTracker
import com.galbelio.GalbeLioManagerExtended
import com.galbelio.pojo.Meta
import com.ixvatia.App
import com.ixvatia.fsWebView.FsWebActivity
import com.ixvatia.fsWebView.FsWebViewMethod
import com.ixvatia.utils.SharedPrefs
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import org.json.JSONArray
import org.json.JSONObject

class BuyIAP : FsWebViewMethod() {

    @Inject
    lateinit var mBillingManager: GalbeLioManagerExtended

    init {
        App.getAppComponent().inject(this)
    }

    override fun execute(
        activity: FsWebActivity,
        params: JSONObject,
        callback: Callback?) {
        try {
            // A missing product_id throws here and is answered with success false in the catch.
            val productId = params.getString("product_id")
            val advId = App.getAdvId()
            val userId = SharedPrefs.getAuthorizedPrefs()
                .getString("rl_user_id", "")
            val deviceId = PNDTracker.getInstance().deviceId
            val offerToken = ""

            buy(productId, offerToken, Meta(
                advertisingId = advId,
                source = "",
                deviceId = deviceId,
                userId = userId,
                tagId = "",
                billingData = "",
                apid = "",
                isIAP = false
            ),
                activity as AppCompatActivity,
                 callback)

        } catch (ignored: Throwable) {
            if (callback != null) {
                callback!!.call("{ success: false }")
            }
        }
    }

    override fun execute(
        activity: FsWebActivity,
        params: JSONArray,
        callback: Callback?) {
    }

    private fun buy(
        productId: String,
        offerToken: String?,
        meta: Meta,
        activity: Activity,
        callback: Callback?
    ) {
        mBillingManager.buyIAP(
            coroutineContext = MainScope().coroutineContext,
            activity = activity,
            productId = productId,
            meta = meta,
            null,
            null,
            onSuccess = { purchases, extra ->
                callback?.apply {
                    // The extra value is inserted through its toString inside single quotes, so a
                    // null extra appears as 'null'.
                    val data = "{ success : true, result: '$extra'}"
                    callback.call(data)
                }
            },
            onError = { responseCode, errorInfo ->
                val numCode = responseCode.toInt()
                callback?.apply {
                    // code 12: the purchase is pending, errorInfo carries its token
                    if (numCode == 12) {
                        callback.call(
                            "{ success: false, pending: true, " +
                                "purchaseToken: '${errorInfo.toString()}'}")
                    } else {
                        // Every other code gives a plain failure that does not include the code.
                        callback.call("{ success: false }")
                    }
                }
            }
        )
    }
}
