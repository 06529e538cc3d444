/*
 * Starts a subscription purchase for the web page. execute reads the offer id, source and billing
 * parameters from the JSON argument and joins them with the advertising id, stored user id and
 * tracker device id into a Meta. buySub hands that Meta to the billing manager on a main-thread
 * coroutine context. The outcome reaches the page through the callback as a JSON-like string,
 * where success carries any extra data the billing manager returns. Any exception while assembling
 * the request, and any billing error, answers success false.
 */
package com.ixvatia.fsWebView.methods

import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cloud.itpub.api.PNDTracker
import com.galbelio.GalbeLioManagerExtended
import com.galbelio.pojo.Meta
import com.google.gson.Gson
import com.ixvatia.App
import com.ixvatia.fsWebView.FsWebActivity
import com.ixvatia.fsWebView.FsWebViewMethod
import com.ixvatia.utils.SharedPrefs
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import org.json.JSONArray
import org.json.JSONObject

class Buy : FsWebViewMethod() {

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
            // getJSONObject and getString throw when billing_params, offer or source is missing,
            // which lands in the catch below and answers success false.
            val billingParams = params.getJSONObject("billing_params")
            val productId = params.getString("offer")
            val sourceCode = params.getString("source")
            val advId = App.getAdvId()
            // A missing rl_user_id falls back to an empty string rather than failing.
            val userId = SharedPrefs.getAuthorizedPrefs()
                .getString("rl_user_id", "")
            val deviceId = PNDTracker.getInstance().deviceId
            // The billing parameters are passed on as their serialized JSON text.
            val billingData = billingParams.toString()
            // No offer token is chosen here, so the billing manager receives null.
            val offerToken: String? = null

            buySub(productId, offerToken,
                Meta(
                    advertisingId = advId,
                    userId = userId,
                    source = sourceCode,
                    apid = "",
                    billingData = billingData,
                    deviceId = deviceId,
                    tagId = "",
                    isIAP = false
                ),
                activity as AppCompatActivity,
                callback)
        } catch (ignored: Throwable) {
            Log.d("Error",ignored.localizedMessage)
            // A short toast is shown before the failure reply is sent.
            Toast.makeText(App.getContext(), "Ошибка", Toast.LENGTH_SHORT).show()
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

    private fun buySub(
        productId: String,
        offerToken: String?,
        meta: Meta,
        activity: AppCompatActivity,
        callback: Callback?,
    ) {
        mBillingManager.buySub(
            coroutineContext = MainScope().coroutineContext,
            activity = activity as Activity,
            productId = productId,
            offerToken = offerToken,
            meta = meta,
            onSuccess = { purchases, response, extra ->
                callback?.apply {
                    // A String extra is used as it is, and anything else is converted with Gson
                    // first; success true is then added, so extra {"orderId":"x"} replies
                    // {"orderId":"x","success":true}.
                    extra?.let { extra_ ->
                        try {
                            val json =
                                if (extra_ is String) extra_ else Gson().toJson(extra_)
                            JSONObject(json)
                                .put("success", true)
                                ?.let {
                                    callback.call(it.toString())
                                }
                        } catch (it: Throwable) {
                            // If the extra text is not a JSON object, the parse throws, the stack
                            // trace is printed and no reply is sent.
                            it.printStackTrace()
                        }
                    } ?: kotlin.run {
                        // Without extra data the reply is a bare success.
                        callback.call("{ success : true }")
                    }
                }
            },
            onError = { responseCode, errorInfo ->
                val numCode = responseCode.toInt()
                Log.d("Error", "Billing error $numCode")
                if (numCode != -1) {
                    // Code -1 is logged but gets no toast; every error code still answers success
                    // false.
                    Toast.makeText(App.getContext(),
                        "Ошибка $numCode",
                        Toast.LENGTH_SHORT).show()
                }
                callback?.call("{ success: false }")
            }
        )
    }

}
