/*
 * Called when the billing connection for a price lookup fails. It passes the code and the message
 * unchanged to onError.
 */
package com.galbelio

import kotlinx.coroutines.CoroutineScope

internal class GalbeLioManagerExtendedGetPricesOnConnectionError(
    val onError: (Int, String) -> Unit
) : suspend (CoroutineScope, Int, String) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, responseCode: Int, debugMessage: String) {
        onError(responseCode, debugMessage)
    }
}
