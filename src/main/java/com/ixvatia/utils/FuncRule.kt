/*
 * Adapts a string predicate to the Rule interface, adding an optional error message from a string
 * resource and a callback for the result.
 */
package com.ixvatia.utils

import android.content.Context

class FuncRule(
    private val context: Context?,
    private val errorString: Int?,
    private val validate: (String) -> Boolean,
    private val onValidated: (Boolean) -> Unit = {}
) : Rule {
    override fun isValid(value: String?): Boolean {
        // A null value fails without calling validate.
        return value?.let { validate(it) } ?: false
    }

    override fun error(): String? {
        return errorString?.let { context?.getString(it) }
    }

    override fun onValidate(value: Boolean) {
        onValidated(value)
    }
}
