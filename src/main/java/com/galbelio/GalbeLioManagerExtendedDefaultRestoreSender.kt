package com.galbelio

import com.galbelio.pojo.Meta
import com.galbelio.pojo.Purchase
import com.galbelio.pojo.RequestResponse

/**
 * Default restore sender: with no server to report to, the purchases stand as the store returned them.
 */
internal class GalbeLioManagerExtendedDefaultRestoreSender : suspend (List<Purchase>, Meta) -> RequestResponse {
    /**
     * Nothing is sent, and the answer is always success with no message.
     */
    override suspend fun invoke(purchases: List<Purchase>, meta: Meta): RequestResponse =
        RequestResponse(true, null)
}
