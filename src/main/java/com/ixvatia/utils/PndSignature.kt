/*
 * Builds the input for a request token. Query parameters, an optional timestamp and user id, the
 * access token and form fields are merged into a key-sorted map, wrapped with the URL as JSON and
 * passed to PNDSign.getToken. Any failure gives back the string "failed" instead of throwing.
 */
package com.ixvatia.utils

import com.google.gson.Gson
import com.panda.signapp.PNDSign
import okhttp3.FormBody
import okhttp3.RequestBody
import java.util.HashMap
import java.util.TreeMap

class PndSignature(
    val pndSign: PNDSign,
    private val url: String,
    private val accessToken: String?,
    private val queryParameters: Map<String, Any?>,
    private val body: RequestBody?,
    private val localRequest: Boolean = true,
) {
    /**
     * Seconds since the epoch, fixed at first access so that repeated calls on one instance sign
     * the same time.
     */
    val reqTimestamp by lazy { System.currentTimeMillis() / 1000 }

    val userIdStr by lazy {
        var userId = SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "0")!!
        // Keeps only the part after the last underscore, so "ab_42" becomes "42".
        if (userId.contains("_")) {
            userId = userId.substring(userId.lastIndexOf("_") + 1)
        }
        userId
    }

    fun calculateRequestToken(): String {
        val params: MutableMap<String, Any?> = TreeMap() // TreeMap - для сортировки по ключу
        params.putAll(queryParameters)
        if (localRequest) {
            params["__request_timestamp"] = "$reqTimestamp"
            params["__request_userid"] = userIdStr
        }
        if (!accessToken.isNullOrEmpty()) {
            params["access_token"] = accessToken
        }
        // Form fields go in last and overwrite any query or token entry with the same name.
        body?.let {
            params.putAll(bodyToMap(body))
        }

        val data: MutableMap<String, Any> = TreeMap()
        data["params"] = params
        data["uri"] = url
        val json: String = try {
            Gson().newBuilder().disableHtmlEscaping().create().toJson(data)
        } catch (ex: Exception) {
            return "failed"
        }
        return try {
            pndSign.getToken(json)
        } catch (ex: Exception) {
            "failed"
        }
    }

    private fun bodyToMap(requestBody: RequestBody): HashMap<String, String> {
        val params = HashMap<String, String>()
        // Only form bodies add fields, and any other body adds nothing.
        if (requestBody is FormBody) {
            for (i in 0 until requestBody.size) {
                params[requestBody.name(i)] = requestBody.value(i)
            }
        }
        return params
    }
}
