/*
 * Adapts a one-argument Kotlin function to the androidx Observer interface, passing each onChanged
 * value straight to it.
 */
package com.ixvatia.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ViewModelFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal only to another Observer function adapter wrapping an equal function; hashCode follows
     * the same function.
     */
    override fun equals(other: Any?): Boolean {
        val isEquals = (other is Observer<*> && other is FunctionAdapter)
        return if (isEquals) getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate() else isEquals
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
