/*
 * Retrofit interface that posts purchase data to a billing endpoint, with a companion factory that
 * builds it. create sets up OkHttp with 10-second timeouts and body-level logging, a lenient Gson
 * converter and an RxJava2 call adapter. Because sendPurchaseData is a suspend function, it must
 * be called from a coroutine and returns the parsed response.
 */
package com.ixvatia.managers

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BillingNetworkManager {

    companion object NetworkService {
        fun create(endpointUrl: String): BillingNetworkManager {

            val logger = HttpLoggingInterceptor()
            logger.setLevel(HttpLoggingInterceptor.Level.BODY)

            val httpClient = OkHttpClient.Builder()
            httpClient.connectTimeout(10, TimeUnit.SECONDS)
            httpClient.readTimeout(10, TimeUnit.SECONDS)
            httpClient.writeTimeout(10, TimeUnit.SECONDS)
            httpClient.addInterceptor(logger)

            // The relative path "android/buy/" resolves against endpointUrl. Retrofit rejects a
            // base URL that does not end in a slash.
            val retrofit = Retrofit.Builder()
                    .baseUrl(endpointUrl)
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

            return retrofit.create(BillingNetworkManager::class.java)
        }
    }

    /**
     * Sends four form-encoded fields. A non-2xx reply makes the suspend call throw instead of
     * returning.
     */
    @FormUrlEncoded
    @POST("android/buy/")
    suspend fun sendPurchaseData(@Field(value = "data") purchaseData: String,
                                 @Field(value = "signature") signature: String,
                                 @Field(value = "meta") meta: String,
                                 @Field(value = "sku") skuDetails: String): PurchaseDataResponse

    /**
     * Expects a response body of the form {"data": {"type": ..., "id": ...}}.
     */
    data class PurchaseDataResponse(val data: PurchaseData)
    data class PurchaseData(val type: String, val id: String)
}
