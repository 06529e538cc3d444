/*
 * Converts a JSONObject into a key-sorted TreeMap and turns nested objects into maps recursively,
 * while other values keep their JSON types. On an error it returns the entries read so far.
 */
@file:JvmName("PndSignatureKt")

package com.ixvatia.utils

import org.json.JSONObject
import java.util.TreeMap

fun deserialize(objParams: JSONObject): TreeMap<String, Any?> {
    val map: TreeMap<String, Any?> = TreeMap<String, Any?>()
    try {
        val iter = objParams.keys()
        while (iter.hasNext()) {
            val key = iter.next()
            var value = objParams[key]

            // nested objects are converted recursively
            if (objParams[key] is JSONObject) value =
                deserialize(objParams[key] as JSONObject)
            map[key] = value
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return map
}
