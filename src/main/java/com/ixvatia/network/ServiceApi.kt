/*
 * Sends first-open parameters as query values, and Call<Void> means no response body is read.
 */
package com.ixvatia.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ServiceApi {

    @GET("/api/processFirstOpen")
    fun processFirstOpen(@QueryMap parameters: HashMap<String, String?>): Call<Void>

}
