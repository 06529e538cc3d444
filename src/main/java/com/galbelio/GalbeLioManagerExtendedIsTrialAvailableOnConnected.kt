/*
 * Fetches the SUBS purchase history on an open connection and reports a trial as available only
 * when the history is empty. The connection is closed first, then the manager's onGotTrialStatus
 * is called, then onSuccess. On an error the connection is closed and onError is called.
 */
package com.galbelio

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope

/**
 * Tells whether the free trial is still available: no subscription was ever bought.
 */
internal class GalbeLioManagerExtendedIsTrialAvailableOnConnected(
    val extended: GalbeLioManagerExtended,
    val onSuccess: (Boolean) -> Unit,
    val onError: (Int, String) -> Unit
) : suspend (CoroutineScope, BillingClient) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, client: BillingClient) {
        with(extended) { client.getPurchaseHistorySuspend(ContentType.SUBS) }.exec(
            onSuccess = { history ->
                val trialAvailable = history.isEmpty()
                extended.closeConnection(client)
                extended.onGotTrialStatus(trialAvailable)
                onSuccess(trialAvailable)
            },
            onError = { errorCode, errorDesc ->
                extended.closeConnection(client)
                onError(errorCode, errorDesc)
            }
        )
    }
}
