package com.galbelio

import com.galbelio.pojo.Meta
import com.galbelio.pojo.Product
import com.galbelio.pojo.Purchase
import com.galbelio.pojo.RequestResponse

/**
 * Default purchase sender: with no server to report to, the purchase stands as the store confirmed it.
 */
internal class GalbeLioManagerExtendedDefaultPurchaseSender : suspend (Purchase, Product, Meta) -> RequestResponse {
    /**
     * All arguments are ignored, and the answer is always success with no message.
     */
    override suspend fun invoke(purchase: Purchase, product: Product, meta: Meta): RequestResponse =
        RequestResponse(true, null)
}
