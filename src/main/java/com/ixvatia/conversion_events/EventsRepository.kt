/*
 * Fetches the conversion event conditions from the API and exposes them as a Flow that emits one
 * list and then completes. Errors are not passed to collectors: a failed request or a missing
 * response body produces an empty list instead.
 */
package com.ixvatia.conversion_events

import com.ixvatia.network.Api
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class EventsRepository @Inject constructor(val appApi: Api) {

    fun getConditions(): Flow<ArrayList<ConversionEventCondition>> = callbackFlow {
        var request: Job? = null
        try {
            // The request runs in its own scope on the IO dispatcher, not as a child of the flow's
            // producer scope. The handler turns any exception thrown by the request into an
            // empty-list emission and closes the channel.
            request = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
                trySend(arrayListOf<ConversionEventCondition>())
                close()
            }).launch {
                val response = appApi.getConversionEventsConfig()
                val body = response.data
                trySend(body ?: arrayListOf())
                close()
            }
        } catch (e: Throwable) {
            trySend(arrayListOf<ConversionEventCondition>())
            close()
        }
        // Keeps the flow open until one of the close calls runs. If the collector cancels first,
        // the detached request job is cancelled here, because it would not be cancelled together
        // with the flow.
        awaitClose { request?.cancel() }
    }

}
