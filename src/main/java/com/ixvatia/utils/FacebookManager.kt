/*
 * Sends a named event with string attributes to AppApi.pushEvents as a one-element JSON array,
 * only when App.needSendStatistics() allows it. A failure is logged to AnalyticsManager as
 * fb_events_crash instead of being thrown to the caller.
 */
package com.ixvatia.utils

import com.google.gson.Gson
import com.ixvatia.App
import com.ixvatia.managers.AnalyticsManager
import com.ixvatia.network.AppApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class FacebookManager @Inject constructor(val mAppApi: AppApi, val analyticsManager: AnalyticsManager){

    data class Event(val name: String, val attributes: HashMap<String, String>, val uniq_id: String?)

    fun sendEvents(name: String) {
        sendEvents(name, HashMap(), null)
    }

    fun sendEvents(name: String, attributes: HashMap<String, String>, uniq_id: String?) {
        // Each call starts a new MainScope coroutine on Dispatchers.Default, so the blocking
        // execute() runs on a background thread rather than on the caller's.
        MainScope().launch(Dispatchers.Default) {
            if (App.needSendStatistics()) {
                try {
                    // When uniq_id is null, that key is left out of the map entirely.
                    val event = if (uniq_id != null) {
                        hashMapOf("name" to name, "attributes" to attributes, "uniq_id" to uniq_id)
                    } else {
                        hashMapOf("name" to name, "attributes" to attributes)
                    }
                    mAppApi.pushEvents(Gson().toJson(listOf(event))).execute()
                }catch (e: Exception){
                    analyticsManager.firebaseEvent("fb_events_crash", JSONObject().apply { put("error", e.localizedMessage) })
                }
            }
        }
    }
}
