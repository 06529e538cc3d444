/*
 * Defines the main Retrofit endpoints as suspend functions, so each must be called from a
 * coroutine: registration to a caller-given URL, coordinate updates, SDK event reporting and the
 * conversion-event config fetch.
 */
package com.ixvatia.network

import cloud.itpub.api.PNDTracker
import com.ixvatia.App
import com.ixvatia.conversion_events.ConversionEventCondition
import com.ixvatia.network.pojo.response.BaseResponse
import com.ixvatia.network.pojo.response.RegistrationResponse
import com.ixvatia.utils.SharedPrefs
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface Api {

    @FormUrlEncoded
    @POST
    suspend fun register(@Url url: String, @FieldMap parameters: HashMap<String, String?>): BaseResponse<RegistrationResponse>

    @GET("/api/updateCoords")
    suspend fun updateLocation(@Query("latitude") lat: Double,
                               @Query("longitude") lng: Double): Any?

    @POST("/api/reportSDKEvents")
    suspend fun reportSDKEvents(@Body parameters: HashMap<String, Any>): ResponseBody

    /**
     * Defaults are evaluated on each call: the stored first-open time, falling back to the
     * tracker's; an empty country code when device info is null; and adv_id, which Retrofit drops
     * when it is null.
     */
    @FormUrlEncoded
    @POST("/api/conversionEvents/getConfig")
    suspend fun getConversionEventsConfig(@Field("first_open_time") firstOpenTime: Long = SharedPrefs.getPersistPrefs().getLong("session_first_open_time", PNDTracker.getInstance().firstOpenTime),
                                          @Field("bi_country_code") biCountryCode: String = PNDTracker.getInstance().deviceInfo?.country ?: "",
                                          @Field("adv_id") advId: String? = App.advId): BaseResponse<ArrayList<ConversionEventCondition>>

}
