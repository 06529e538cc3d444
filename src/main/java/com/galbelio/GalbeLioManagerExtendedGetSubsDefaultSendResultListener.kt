package com.galbelio

import com.galbelio.pojo.RequestResponse

/**
 * Default listener of the server's answer to the sent purchases: does nothing.
 */
internal object GalbeLioManagerExtendedGetSubsDefaultSendResultListener : (RequestResponse) -> Unit {
    /**
     * The response is dropped, so success and failure alike have no effect.
     */
    override fun invoke(response: RequestResponse) {
    }
}
