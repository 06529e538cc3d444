/*
 * Extension helpers that hide or show the soft keyboard and show a short toast. The Fragment and
 * Activity versions pick a view and pass it to the Context versions, which call
 * InputMethodManager.
 */
package com.ixvatia.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard(focusedView: View?) {
    // A null view, or a fragment with no activity, makes this do nothing.
    if (focusedView != null) activity?.hideKeyboard(focusedView)
}

fun Activity.hideKeyboard() = hideKeyboard(currentFocus ?: View(this))

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

fun Fragment.showKeyboard(focusedView: View?) {
    if (focusedView != null) activity?.showKeyboard(focusedView)
}

fun Activity.showKeyboard() = showKeyboard(currentFocus ?: View(this))

fun Context.showKeyboard(view: View?) {
    // Focus is requested first because showSoftInput targets the focused view.
    view?.requestFocus()
    getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
        (it as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
