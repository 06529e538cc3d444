/*
 * Handles a web bridge call that reports a suppressed ad intent by reading place_id and an
 * optional nested stat_placement_id and passing both to FsAdManager.trackSuppressedIntent.
 */
package com.ixvatia.fsWebView.methods

import com.ixvatia.App
import com.ixvatia.fsWebView.FsWebActivity
import com.ixvatia.fsWebView.FsWebViewMethod
import com.ixvatia.managers.FsAdManager
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class SuppressedIntentAd : FsWebViewMethod() {

    /**
     * Injection must run here, before execute reads the lateinit mAdManager.
     */
    init {
        App.getAppComponent().inject(this)
    }

    @Inject
    lateinit var mAdManager: FsAdManager


    override fun execute(activity: FsWebActivity, params: JSONObject, callback: Callback?) {
        try {
            // A missing or non-integer place_id throws, the catch swallows it, and nothing is
            // tracked.
            val placeId = params.getInt("place_id")
            var statPlacementId = 0

            if (params.has("params")) {
                val extras = params.optJSONObject("params")
                statPlacementId = extras.optInt("stat_placement_id", 0)
            }

            mAdManager.trackSuppressedIntent(placeId, statPlacementId)
        } catch (_: Throwable) {
        }
    }

    /**
     * The array form of the call is ignored.
     */
    override fun execute(activity: FsWebActivity, params: JSONArray, callback: Callback?) {
        //NOOP
    }
}
