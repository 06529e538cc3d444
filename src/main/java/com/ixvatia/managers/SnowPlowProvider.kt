/*
 * Sends Snowplow self-describing custom events. The optional JSON string is parsed into a map, and
 * any string values that themselves hold JSON objects or arrays are expanded recursively. The
 * event name is converted to snake_case, and params are attached as a user_properties entity.
 * Events are tracked only when a default tracker exists.
 */
package com.ixvatia.managers

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class SnowPlowProvider {
    companion object {
        private val gson = Gson()

        fun sendEvent(
            eventName: String,
            json: String? = null,
            params: HashMap<String, Any>? = null,
        ) {
            // A null json yields null properties, while malformed json throws here because the
            // outer parse is not caught.
            val properties =
                sanitizeJsonValuesWithGson(
                    Gson().fromJson<HashMap<String, Any>>(
                        json,
                        object : TypeToken<HashMap<String, Any>>() {}.type,
                    ),
                ) as? Map<String, Any>

            Log.d("snowplow", "sendEvent: $eventName / $properties")

            val event =
                SelfDescribing(
                    SelfDescribingJson(
                        schema = "iglu:cc.itpub.rplogs/custom_event/jsonschema/1-0-0",
                        data =
                            mapOf(
                                "name" to toSnakeCase(eventName),
                                "properties" to properties,
                            ),
                    ),
                )

            // Attach params as a user_properties entity if present
            if (!params.isNullOrEmpty()) {
                event.entities.add(
                    SelfDescribingJson(
                        schema = "iglu:cc.itpub.rplogs/user_properties/jsonschema/1-0-0",
                        data = params,
                    ),
                )
            }

            // With no default tracker the event is dropped without error.
            Snowplow.getDefaultTracker()?.track(event)
        }

        /**
         * Each string is tried first as a JSON object, then as an array, and otherwise kept as is.
         * For example, "{\"a\":\"[1]\"}" becomes a map with a → list [1.0], since Gson reads
         * untyped numbers as Double.
         */
        private fun sanitizeJsonValuesWithGson(input: Any?): Any? =
            when (input) {
                is String -> {
                    try {
                        sanitizeJsonValuesWithGson(
                            gson.fromJson(input, object : TypeToken<Map<String, Any?>>() {}.type),
                        )
                    } catch (e: Exception) {
                        try {
                            sanitizeJsonValuesWithGson(
                                gson.fromJson(input, object : TypeToken<List<Any?>>() {}.type),
                            )
                        } catch (e: Exception) {
                            input
                        }
                    }
                }
                is Map<*, *> -> input.entries.associate { (k, v) -> (k as? String ?: k.toString()) to sanitizeJsonValuesWithGson(v) }
                is List<*> -> input.map { sanitizeJsonValuesWithGson(it) }
                else -> input
            }

        /**
         * For example, "userSignUp-Click" becomes "user_Sign_Up-Click", then "user_Sign_Up_Click",
         * and finally "user_sign_up_click".
         */
        private fun toSnakeCase(input: String): String =
            input
                .replace(Regex("([a-z])([A-Z])"), "$1_$2") // Convert camelCase to snake_case
                .replace(Regex("[\\s-]+"), "_") // Replace spaces and hyphens with underscores
                .replace(Regex("_{2,}"), "_") // Replace multiple underscores with one
                .lowercase() // Convert to lowercase
    }
}
