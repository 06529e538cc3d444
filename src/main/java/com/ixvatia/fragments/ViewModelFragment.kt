/*
 * Gives screen fragments shared helpers that connect view-model Flows and LiveData to the UI from
 * coroutines run under repeatOnLifecycle at STARTED. Loading flags show or hide a spinner view in
 * the host activity. handleFailure toasts a failure's message and then hides that spinner. Helpers
 * that read viewLifecycleOwner need the fragment's view to exist when they are called.
 */
package com.ixvatia.fragments

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ixvatia.R
import com.ixvatia.utils.mvvm.BaseViewModel
import com.ixvatia.utils.mvvm.Event
import com.ixvatia.utils.mvvm.EventObserver
import com.ixvatia.utils.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

open class ViewModelFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    /**
     * Each emission goes to body, and the coroutine belongs to the view's lifecycle scope rather
     * than the fragment's.
     */
    fun <T, F: Flow<T>> observe(flow: F, body: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { body(it) }
            }
        }
    }

    fun <T, F: Flow<T>> observeNullable(flow: F, body: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                flow.collect { body(it) }
            }
        }
    }

    /**
     * The receiver supplies both the coroutine scope and the owner that the LiveData observer is
     * registered with.
     */
    fun <T, L: LiveData<out Event<out T?>?>> LifecycleOwner.failure(
        liveData: L,
        body: (T?) -> Unit
    ) {
        // one observer, so that observing again at each start adds none
        val observer = EventObserver(body)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                liveData.observe(this@failure, observer)
            }
        }
    }

    private fun showSystemMessage(message: String) {
        // Shows no toast when the fragment has no context.
        val context = context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showSystemMessage(@StringRes res: Int) {
        showSystemMessage(getString(res))
    }

    /**
     * Hides the spinner even for a null failure or a blank message, neither of which shows a
     * toast.
     */
    open fun handleFailure(failure: BaseViewModel.Failure?) {
        if (failure != null && failure.message().isNotBlank()) {
            showSystemMessage(failure.message())
            Log.d("Fragment Failure", failure.message())
        }
        fadeOutProgress()
    }

    /**
     * One observer is reused with the same owner, so repeated observe calls add none, and the
     * returned Job lets callers cancel.
     */
    fun <L: LiveData<Boolean>> loading(
        liveData: L,
        body: (Boolean) -> Unit = { isLoading ->
                if (isLoading) fadeInProgress()
                else fadeOutProgress()
        }
    ): Job {
        val observer = Observer(body)
        return viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                liveData.observe(viewLifecycleOwner, observer)
            }
        }
    }

    private fun fadeInProgress() {
        // Does nothing if the fragment is detached or the activity has no spinner view.
        activity ?: return
        activity?.findViewById<ViewGroup>(R.id.spinner)?.visibility = View.VISIBLE
    }

    private fun fadeOutProgress() {
        activity ?: return
        activity?.findViewById<ViewGroup>(R.id.spinner)?.visibility = View.GONE
    }
}
