package com.galbelio.pojo

/**
 * The app server's answer to a purchase sent to it.
 */
data class RequestResponse(
    val success: Boolean,
    val body: Any?
)
