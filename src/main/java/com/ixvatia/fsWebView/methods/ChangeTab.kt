/*
 * Passes a tab_id from the web page to the hosting activity's tabChanged; array arguments are
 * ignored.
 */
package com.ixvatia.fsWebView.methods

import com.ixvatia.fsWebView.FsWebActivity
import com.ixvatia.fsWebView.FsWebViewMethod
import org.json.JSONArray
import org.json.JSONObject

class ChangeTab : FsWebViewMethod() {

    override fun execute(
        activity: FsWebActivity?,
        params: JSONObject?,
        callback: Callback?) {
        try {
            // A null params or a missing tab_id throws and is silently dropped, so no tab changes.
            val tabId = params!!.getString("tab_id")
            activity?.apply {
                activity.tabChanged(tabId)
            }
        } catch (ignored: Throwable) {

        }
    }

    override fun execute(
        activity: FsWebActivity?,
        params: JSONArray?,
        callback: Callback?) {
    }

}
