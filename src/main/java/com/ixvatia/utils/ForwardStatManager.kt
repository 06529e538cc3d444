/*
 * Buffers statistics events and sends them to the API in batches from a background loop.
 * insertEvent copies a Bundle into a map and appends the event while holding the instance lock.
 * Every five seconds, after an initial five-second wait, sendEvents takes the whole buffer under
 * the same lock and posts it as one "events" payload, but only when App.needSendStatistics() is
 * true. Batches taken while sending is off are discarded.
 */
package com.ixvatia.utils

import android.os.Bundle
import com.ixvatia.App
import com.ixvatia.network.Api
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForwardStatManager @Inject constructor(
    private val api: Api
) {

    data class StatEvent(
        val platform: String,
        val event: String,
        val originator: String,
        val attributes: HashMap<String, Any?>
    )

    private val coroutineScope: CoroutineScope = MainScope()
    init {
        /**
         * The loop never exits on its own and keeps running for as long as the MainScope is alive.
         */
        coroutineScope.launch(Dispatchers.IO) {
            delay(5000)
            while (true) {
                sendEvents()
                delay(5000)
            }
        }
    }

    private var eventList: MutableList<StatEvent> = mutableListOf()

     fun insertEvent(type: String, event: String, parameters: Bundle, originator: String) {
        val attr: HashMap<String, Any?> = hashMapOf()
        parameters.keySet().forEach {
            attr[it] = parameters.get(it)
        }
        synchronized(this) {
            eventList.add(StatEvent(type, event, originator, attr))
        }
    }

    private suspend fun sendEvents() {
        val items :MutableList<StatEvent> = mutableListOf()
        // Copying and then clearing under the lock lets insertEvent keep appending while the
        // network call runs.
        synchronized(this) {
            items.addAll(eventList)
            eventList.clear()
        }
        if (items.size > 0) {
            val map = hashMapOf<String, Any>()
            map["events"] = items
            if (App.needSendStatistics()) {
                try {
                    api.reportSDKEvents(map)
                } catch (exception: Exception) {
                    // Failed deliveries are dropped, not retried
                }
            }
        }
    }


}
