/*
 * Checks an EditText against an ordered set of rules and shows the first failure in an error
 * TextView, or on the field itself when no TextView is given. The constructor registers isValid
 * through afterUserInput with the lifecycle, so the check also runs after user input.
 */
package com.ixvatia.utils

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle

class ValidatorsComposer(
    private val rules: Array<Rule>,
    private val editText: EditText,
    private val textViewError: TextView?,
    lifecycle: Lifecycle
) {

    constructor(rule: Rule, editText: EditText, textViewError: TextView?, lifecycle: Lifecycle) :
            this(arrayOf(rule), editText, textViewError, lifecycle)

    init {
        editText.afterUserInput(lifecycle) { isValid() }
    }

    // Checks the rules in order; the first failing one shows its message
    fun isValid(): Boolean {
        val value = editText.text?.toString()
        // Rules after the first failure get no onValidate call; with no rules the value passes and
        // the error clears.
        for (rule in rules) {
            val valid = rule.isValid(value)
            rule.onValidate(valid)
            if (!valid) {
                showError(rule.error())
                return false
            }
        }
        showError(null)
        return true
    }

    private fun showError(message: String?) {
        if (textViewError != null) {
            textViewError.text = message
            // INVISIBLE rather than GONE keeps the error view's space, so the layout does not
            // shift as errors come and go.
            textViewError.visibility = if (message.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        } else {
            editText.error = message
        }
    }

    companion object {
        fun isValid(vararg validators: ValidatorsComposer): Boolean {
            // map runs every composer before all is checked, so each field shows its own error
            // instead of stopping at the first invalid one; no composers gives true.
            return validators.map { it.isValid() }.all { it }
        }
    }
}
