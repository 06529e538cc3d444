package com.ixvatia.utils

import android.content.Context

class FuncRule(
    private val context: Context?,
    private val errorString: Int?,
    private val func: (String) -> Boolean,
    private val func2: (Boolean) -> Unit = {}
) : Rule {
    override fun isValid(value: String?): Boolean {
        return value?.let { func(it) } ?: false
    }

    override fun error(): String? {
        return errorString?.let { context?.getString(it) }
    }

    override fun onValidate(value: Boolean) {
        func2(value)
    }
}
