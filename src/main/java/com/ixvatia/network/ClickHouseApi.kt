/*
 * Sends a map of native events as the POST body and returns a Call that the caller must execute or
 * enqueue.
 */
package com.ixvatia.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ClickHouseApi {

    @POST("/api/postNativeEvents")
    fun sendNativeEvents(@Body parameters: HashMap<String, Any>): Call<ResponseBody>

}
