/*
 * A text check: isValid decides, error gives the message, onValidate receives each result.
 */
package com.ixvatia.utils

interface Rule {
    fun isValid(value: String?): Boolean

    fun error(): String?

    fun onValidate(value: Boolean)
}
