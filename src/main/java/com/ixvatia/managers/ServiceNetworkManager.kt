/*
 * Builds one Retrofit ServiceApi on first use and keeps it, with an OkHttp client whose single
 * interceptor rewrites every outgoing request. Each request gets User-Agent and Accept-Language
 * headers, the stored access token as a header and a query parameter, a timestamp, a user id and
 * an X-token-v2 signature from PndSignature, and optional stage cookies. The interceptor reads
 * SharedPrefs and routingManager on every request, so token or stage changes apply without
 * rebuilding the client.
 */
package com.ixvatia.managers

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.ixvatia.fsWebView.FsWebViewUtils
import com.ixvatia.network.ServiceApi
import com.ixvatia.utils.PndSignature
import com.ixvatia.utils.SharedPrefs
import com.ixvatia.utils.getLanguage
import com.panda.signapp.PNDSign
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ServiceNetworkManager @Inject constructor(
    private val routingManager: FsRoutingManager,
    private val pndSign: PNDSign
) {
    /**
     * Null until the first getServiceApi call, then reused for the life of this manager.
     */
    private var serviceApi: ServiceApi? = null

    /**
     * The url matters only when nothing is cached yet, so a later call with a different base url
     * still gets the client built for the first one.
     */
    fun getServiceApi(url: String): ServiceApi {
        if (serviceApi != null) {
            return serviceApi as ServiceApi
        }
        createServiceApi(url)
        return serviceApi!!
    }

    /**
     * Uses 10 second connect, read and write timeouts and a Gson converter with serializeNulls, so
     * null fields are written into request bodies instead of being dropped.
     */
    private fun createServiceApi(url: String) {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)

        builder.addInterceptor { chain ->
            // sign
            val originRequest: Request = chain.request()
            val newRequestBuilder = originRequest.newBuilder()
            // Query parameters added to this builder reach the sent url, but the signature input
            // below is taken from the original url, so access_token, __request_timestamp and
            // __request_userid are not part of the signed map.
            val newHttpUrlBuilder = originRequest.url.newBuilder()

            // 补充 header
            run {
                newRequestBuilder.addHeader(
                    "User-Agent",
                    FsWebViewUtils.getUserAgent()
                )
                newRequestBuilder.addHeader("Accept-Language", getLanguage())

                // 添加 access_token
                var access_token = ""
                val _access_token =
                    SharedPrefs.getAuthorizedPrefs()
                        .getString("access_token", access_token)
                if (!TextUtils.isEmpty(_access_token)) {
                    newRequestBuilder.addHeader("X-Oapi-Access-Token", _access_token!!)
                    access_token = _access_token
                    newHttpUrlBuilder.addQueryParameter("access_token", access_token)
                }

                // 添加签名参数
                val pndSignature = PndSignature(
                    pndSign,
                    originRequest.url.encodedPath,
                    access_token,
                    originRequest.url.queryParameterNames.associateByTo(TreeMap<String, String?>(),
                        keySelector = { it },
                        valueTransform = originRequest.url::queryParameter),
                    originRequest.body,
                    true
                )
                // These parameters carry the same timestamp and user id that the signature object
                // holds.
                val requestTime = pndSignature.reqTimestamp
                val userIdStr = pndSignature.userIdStr
                newHttpUrlBuilder.addQueryParameter(
                    "__request_timestamp",
                    requestTime.toString()
                )
                newHttpUrlBuilder.addQueryParameter("__request_userid", userIdStr)
                val signature = pndSignature.calculateRequestToken()
                // If no token is calculated, the header is left out and the request is still sent.
                if (signature != null) {
                    newRequestBuilder.addHeader("X-token-v2", signature)
                }

                // Cookies are joined into one header only when at least one exists, e.g. both
                // present gives "stage_token=abc; oapi_stage=s1".
                val setCookies = ArrayList<String>()
                val stageToken =
                    SharedPrefs.getAdminPrefs().getString("stage_token", "")
                if (!TextUtils.isEmpty(stageToken)) {
                    setCookies.add("stage_token=$stageToken")
                }

                // oapi_stage is added only when the environment is exactly "stage" and a server
                // name is set.
                val targetServer = routingManager.getServer()
                if (routingManager.getEnvironment() == "stage" && !TextUtils.isEmpty(
                        targetServer
                    )
                ) {
                    setCookies.add("oapi_stage=$targetServer")
                }
                if (setCookies.size > 0) {
                    val newSet = TextUtils.join("; ", setCookies)
                    newRequestBuilder.addHeader("Cookie", newSet)
                }
            }

            // The url is replaced only after every query parameter has been added, because later
            // additions to the url builder would not reach the built request.
            newRequestBuilder.url(newHttpUrlBuilder.build())
            val finalRequest = newRequestBuilder.build()
            return@addInterceptor chain.proceed(finalRequest)
        }

        // Retrofit rejects a base url that does not end in "/", so url must follow that form.
        val retrofit = Retrofit.Builder()
            .client(builder.build())
            .baseUrl(url)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .serializeNulls()
                        .create()
                )
            )
            .build()
        serviceApi = retrofit.create(ServiceApi::class.java)
    }
}
