/*
 * Lets subclass activities observe a Flow: each value collected inside lifecycleScope, under
 * repeatOnLifecycle at STARTED, goes to the callback, and the job ends when the activity is
 * destroyed.
 */
package com.ixvatia.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.ixvatia.utils.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

open class ViewModelActivity(contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {

    fun <T, F : Flow<T>> observe(flow: F, body: (T) -> Unit) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { body(it) }
            }
        }
    }
}
