/*
 * Persists per-name event counters and per-event, per-partner sent flags in one private
 * SharedPreferences file. Every read and write runs under a single lock, and counters and flags
 * share that file under different key shapes.
 */
package com.ixvatia.conversion_events

import android.content.Context
import android.content.SharedPreferences

internal class ConversionStorage(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("conversion_prefs", Context.MODE_PRIVATE)

    /**
     * This lock belongs to the instance, so two instances over the same file do not exclude each
     * other.
     */
    private val lock = Any()

    fun incrementEventCount(eventName: String) {
        synchronized(lock) {
            // The read and write happen under one lock, so concurrent increments on this instance
            // are not lost. apply updates the in-memory value at once and writes to disk later.
            val currentCount = prefs.getInt(eventName, 0) + 1
            prefs.edit().putInt(eventName, currentCount).apply()
        }
    }

    fun getEventCount(eventName: String): Int {
        synchronized(lock) {
            return prefs.getInt(eventName, 0)
        }
    }

    fun markEventAsSent(eventName: String, partner: String) {
        synchronized(lock) {
            // For example, event ap_navigate and partner google give the key
            // sent_ap_navigate-partner_google.
            prefs.edit().putBoolean("sent_$eventName-partner_$partner", true).apply()
        }
    }

    fun hasEventBeenSent(eventName: String, partner: String): Boolean {
        synchronized(lock) {
            return prefs.getBoolean("sent_$eventName-partner_$partner", false)
        }
    }
}
