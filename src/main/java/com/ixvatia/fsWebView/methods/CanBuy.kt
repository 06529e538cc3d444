/*
 * Answers the web page's question of whether a purchase may go ahead by querying, through the
 * billing manager, the in-app purchases already held. Any successful query answers canBuy true,
 * whatever purchases it returns; a billing error or a missing product_id answers success false.
 */
package com.ixvatia.fsWebView.methods

import android.util.Log
import com.galbelio.ContentType
import com.galbelio.GalbeLioManagerExtended
import com.ixvatia.App
import com.ixvatia.fsWebView.FsWebActivity
import com.ixvatia.fsWebView.FsWebViewMethod
import com.ixvatia.managers.FsRoutingManager
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import org.json.JSONArray
import org.json.JSONObject

class CanBuy : FsWebViewMethod() {

    @JvmField
    @Inject
    var billingClient: GalbeLioManagerExtended? = null

    @Inject
    lateinit var routingManager: FsRoutingManager

    init {
        App.getAppComponent().inject(this)
    }

    override fun execute(
        activity: FsWebActivity,
        params: JSONObject,
        callback: Callback?) {
        try {
            // This value is not used further, but its absence throws and leads to the failure
            // reply.
            val productId = params.getString("product_id")

            // If billingClient was not injected, the ?. operator skips the query and no reply is
            // sent.
            billingClient?.getPurchases(
                coroutineScope = MainScope(),
                contentType = ContentType.INAPP,
                onSuccess = { purchases ->
                    Log.d("CanBuy","fetch")
                    Log.d("CanBuy","can_buy : true")
                    callback?.apply {
                        val data = "{ success: true, canBuy: true}"
                        this.call(data)
                    }
                },
                onError = {errorInfo, billingDebugMessage ->
                    val numCode = errorInfo.toInt()
                    Log.d("CanBuy","error3")
                    callback?.apply {
                        this.call("{ success: false }")
                    }
                }
            )
        } catch (ignored: Throwable) {
            Log.d("CanBuy","error1")
            if (callback != null) {
                callback!!.call("{ success: false }")
            }
        }
    }

    override fun execute(activity: FsWebActivity,
                         params: JSONArray,
                         callback: Callback?) {

    }

}
