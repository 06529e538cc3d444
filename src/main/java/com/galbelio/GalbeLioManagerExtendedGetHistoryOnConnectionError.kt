/*
 * Passes a failed history connection's response code and debug message straight to onError; the
 * scope is unused.
 */
package com.galbelio

import kotlinx.coroutines.CoroutineScope

internal class GalbeLioManagerExtendedGetHistoryOnConnectionError(
    val onError: (Int, String) -> Unit
) : suspend (CoroutineScope, Int, String) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, responseCode: Int, debugMessage: String) {
        onError(responseCode, debugMessage)
    }
}
