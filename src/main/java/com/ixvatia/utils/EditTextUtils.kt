/*
 * Debounces edits on an EditText: each change cancels any pending callback and, unless the text is
 * now empty, schedules action on the main thread after delay milliseconds, running it only if
 * lifecycle is at least RESUMED when it fires.
 */
package com.ixvatia.utils

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Lifecycle

fun EditText.afterUserInput(lifecycle: Lifecycle, delay: Long = 500L, action: (Editable) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        private val handler: Handler = Handler(Looper.getMainLooper())
        private var runnable: Runnable = Runnable { }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                // Removing the previous runnable means a burst of edits, e.g. typing five
                // characters within 500 ms, triggers action only once.
                handler.removeCallbacks(runnable)
                // Clearing the field only cancels; no run is scheduled for empty text.
                if (s.isNotEmpty()) {
                    runnable = Runnable {
                        // Проверяем, что Activity или Fragment, к которому привязан EditText, все еще активны
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            action(s)
                        }
                    }
                    handler.postDelayed(runnable, delay)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing here
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Do nothing here
        }
    })
}
