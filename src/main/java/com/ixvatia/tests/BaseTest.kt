/*
 * Stores one typed value per key in SharedPrefs as a string, using subclass-defined serialization,
 * and falls back to defaultValue.
 */
package com.ixvatia.tests

import com.ixvatia.utils.SharedPrefs

abstract class BaseTest<T> {

    abstract val prefs: SharedPrefs
    abstract val key: String
    abstract val defaultValue: T

    abstract fun serialize(value: Any?): String?
    abstract fun deserialize(value: String): T

    /**
     * Any exception thrown while reading or parsing gives defaultValue.
     */
    open fun getValue(): T = try { deserialize(prefs.getString(key, "")) } catch (ex: Exception) { defaultValue }

    open fun setValue(value: Any?) {
        // The default is written first, so a null serialization or a thrown exception leaves the
        // key holding the default rather than the old value.
        prefs.put(key, serialize(defaultValue))
        try {
            prefs.put(key, serialize(value)?:return)
        } catch (ex: Exception) {}
    }
}
