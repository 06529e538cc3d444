// Stand-in for the Snowplow Android tracker v2+ API (com.snowplowanalytics.snowplow; not served by any registry here): only the members the app calls.
// Kotlin, like the real class: the app builds it with named arguments (schema = ..., data = ...),
// which Kotlin does not allow on Java constructors.
package com.snowplowanalytics.snowplow.payload

import org.json.JSONObject

/** A JSON document naming its own schema (an Iglu URI): {"schema": ..., "data": ...}. */
class SelfDescribingJson(val schema: String, val data: Any?) {

    /** As org.json; maps, lists and arrays in [data] become JSON objects and arrays. */
    fun toJson(): JSONObject =
        JSONObject()
            .put("schema", schema)
            .put("data", JSONObject.wrap(data) ?: JSONObject.NULL)

    override fun toString(): String = toJson().toString()
}
