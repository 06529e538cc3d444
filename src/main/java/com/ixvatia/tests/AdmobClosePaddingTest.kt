/*
 * Saves a Boolean flag as Gson JSON under a fixed key in the authorized prefs, and reads back
 * false when parsing fails.
 */
package com.ixvatia.tests

import com.google.gson.Gson

class AdmobClosePaddingTest : UserTest<Boolean>() {

    /**
     * Returning null for non-Boolean input makes setValue keep the default it has just written.
     */
    override fun serialize(value: Any?): String? = if (value is Boolean) Gson().toJson(value) else null

    override fun deserialize(value: String): Boolean = Gson().fromJson(value, Boolean::class.java)

    override val key: String = "key_admob_fullscreen_close_btn_padding"
    override val defaultValue: Boolean = false
}
