/*
 * Retrofit calls for city search by name, reverse geocoding by coordinates and startup
 * configuration. The first two suspend, while the config lookup returns a Call that the caller
 * executes or enqueues.
 */
package com.ixvatia.network

import com.ixvatia.network.pojo.response.AdmediatorHostResponse
import com.ixvatia.network.pojo.response.BaseResponse
import com.ixvatia.network.pojo.response.CitiesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PreregApi {

    /**
     * Retrofit leaves a null limit or improved out of the query string.
     */
    @GET("/api/getCitiesByName")
    suspend fun getCitiesByName(@Query("name") query: String,
                                @Query("detectedCityId") detectedCityId: String,
                                @Query("limit") limit: Int?,
                                @Query("improved") improved: Int?): BaseResponse<ArrayList<CitiesResponse>>

    /**
     * Returns a single city, unlike getCitiesByName, which returns a list.
     */
    @GET("/api/getGeoByCoords")
    suspend fun getGeoByCoords(@Query("latitude") lat: Double,
                               @Query("longitude") lng: Double): BaseResponse<CitiesResponse>

    @GET("/api/getStartupConfig")
    fun getStartupConfig(@QueryMap parameters: HashMap<String, String?>): Call<AdmediatorHostResponse>

}
