/*
 * Wraps a value so that getContentIfNotHandled returns it once and null afterwards, while
 * peekContent returns it every time.
 */
package com.ixvatia.utils.mvvm

import java.util.concurrent.atomic.AtomicBoolean

class Event<out T>(private val content: T) {

    private var hasBeenHandled = AtomicBoolean(false)

    fun getContentIfNotHandled(): T? {
        return if(hasBeenHandled.get()){
            null
        }
        else{
            hasBeenHandled.set(true)
            content
        }
    }

    fun peekContent(): T = content
}
