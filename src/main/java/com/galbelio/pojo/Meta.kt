package com.galbelio.pojo

/**
 * What the app tells its server about the buyer along with a purchase.
 */
data class Meta(
    val advertisingId: String?,
    val userId: String?,
    val source: String?,
    val apid: String?,
    val billingData: String?,
    val deviceId: String?,
    val tagId: String?,
    val isIAP: Boolean?
)
