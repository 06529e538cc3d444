package com.galbelio

/**
 * Passes a failed price lookup of the subscription to buy on to [onError].
 */
internal class GalbeLioManagerExtendedBuySubOnPriceError(
    val onError: (Int, String) -> Unit
) : (Int, String) -> Unit {
    /**
     * Code and message pass on unchanged, and no connection is closed here.
     */
    override fun invoke(responseCode: Int, debugMessage: String) {
        onError(responseCode, debugMessage)
    }
}
