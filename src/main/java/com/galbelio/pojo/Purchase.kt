/*
 * Copies each field of a billing library purchase into a plain class of the same simple name.
 */
package com.galbelio.pojo

/**
 * A purchase of the store as the app hands it on.
 */
class Purchase(
    val orderId: String?,
    val products: List<String>,
    val purchaseToken: String,
    val purchaseState: Int,
    val purchaseTime: Long,
    val isAcknowledged: Boolean,
    val originalJson: String?,
    val signature: String?
) {

    /**
     * The library type is written fully qualified because this class shares its simple name.
     */
    constructor(purchase: com.android.billingclient.api.Purchase) : this(
        purchase.orderId,
        purchase.products,
        purchase.purchaseToken,
        purchase.purchaseState,
        purchase.purchaseTime,
        purchase.isAcknowledged,
        purchase.originalJson,
        purchase.signature
    )
}
