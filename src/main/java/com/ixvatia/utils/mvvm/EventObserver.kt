/*
 * Hands an event's content to the callback only when getContentIfNotHandled yields it; null events
 * are skipped.
 */
package com.ixvatia.utils.mvvm

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>?> {
    override fun onChanged(value: Event<T>?) {
        value?.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
