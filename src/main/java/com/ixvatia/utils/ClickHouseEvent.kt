/*
 * Builds analytics events as maps holding a name and attributes, each stamped with the current
 * time formatted as GMT "yyyy-MM-dd HH:mm:ss". Notification events are instead queued as a JSON
 * list in notification prefs by insertNotificationEvent. getNotificationEvents drains that list,
 * clears the stored key and wraps each entry as a push_received event.
 */
package com.ixvatia.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvatia.fsAd.FsAdPlace
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * A null place or missing fields give null attribute values. provider_id is null when the id isn't
 * numeric, for example "12" gives 12 and "abc" gives null.
 */
fun getClickhouseEvent(name: String, place: FsAdPlace?): java.util.HashMap<String, Any> {
    val dtf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    dtf.timeZone = TimeZone.getTimeZone("gmt")
    val dateIns = Date(System.currentTimeMillis())

    val params = hashMapOf<String, Any?>(
        "placement_id" to place?.id,
        "provider_id" to place?.currentUnit?.providerId?.toIntOrNull(),
        "block_id" to place?.currentUnit?.blockId,
        "event_datetime" to dtf.format(dateIns)
    ).also {
        it["fake_id"] = place?.mCurrentProvider?.statPlaceId
        it["placement_string_real"] = place?.mCurrentProvider?.realId
    }

    return hashMapOf(
        "name" to name,
        "attributes" to params
    )
}

/**
 * Writes event_datetime into the caller's own map, so the map passed in is changed as well.
 */
fun getClickhouseEvent(name: String, params: HashMap<String, Any>): HashMap<String, Any> {
    val dtf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    dtf.timeZone = TimeZone.getTimeZone("gmt")
    val dateIns = Date(System.currentTimeMillis())
    return hashMapOf(
        "name" to name,
        "attributes" to params.also { it["event_datetime"] = dtf.format(dateIns) }
    )
}

fun insertNotificationEvent(params: HashMap<String, Any>) {
    try {
        // A missing key starts an empty list. Any failure to read, parse or write is swallowed,
        // and the event is not stored.
        val events: ArrayList<HashMap<String, Any>> = SharedPrefs.getNotificationsPrefs().getString("key_clickhouse_notification_events", null).run {
            if (this == null) {
                arrayListOf()
            } else {
                val listType = object: TypeToken<List<HashMap<String, Any>>>() {}.type
                Gson().fromJson(this, listType)
            }
        }
        val dtf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        dtf.timeZone = TimeZone.getTimeZone("gmt")
        val dateIns = Date(System.currentTimeMillis())
        params["event_datetime"] = dtf.format(dateIns)
        events.add(params)
        val json = Gson().toJson(events)
        SharedPrefs.getNotificationsPrefs().put("key_clickhouse_notification_events", json)
    } catch (e: Exception) {}
}

fun getNotificationEvents(): List<HashMap<String, Any>> {
    try {
        val json = SharedPrefs.getNotificationsPrefs().getString("key_clickhouse_notification_events", null)
        // The stored list is removed before parsing, so each event is returned at most once; if
        // parsing fails, the removed events are not returned.
        SharedPrefs.getNotificationsPrefs().remove("key_clickhouse_notification_events")
        val events: ArrayList<HashMap<String, Any>> = json.run {
            if (this == null) {
                arrayListOf()
            } else {
                val listType = object: TypeToken<List<HashMap<String, Any>>>() {}.type
                Gson().fromJson(this, listType)
            }
        }
        return events.map { it ->
            hashMapOf(
                "name" to "push_received",
                "attributes" to it
            )
        }
    } catch (e: Exception) {
        return listOf()
    }
}
