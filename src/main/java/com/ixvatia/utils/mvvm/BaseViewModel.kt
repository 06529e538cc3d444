/*
 * Base view model that counts running operations and posts failures as one-shot events. handle()
 * routes each Result: Loading raises the count, while Success and Error lower it. loading turns
 * false only when the count returns to zero. Coroutines run in viewModelScope, which is cancelled
 * on clear.
 */
package com.ixvatia.utils.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixvatia.App
import com.ixvatia.R

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * message is set only for Error, taken from its Failure; Canceled failures lower the count
     * without posting to failure.
     */
    sealed class Result<T>(val data: T?, val message: String?) {
        class Success<T>(data: T) : Result<T>(data, null)
        class Error<T>(val failure: Failure, data: T? = null) :
            Result<T>(data, failure.message())

        class Loading<T>(data: T? = null) : Result<T>(data, null)
    }

    sealed class Failure {
        object Error : Failure() {
            override fun message(): String =
                App.getContext().getString(R.string.network_error)
        }

        object Canceled : Failure() {
            override fun message(): String = ""
        }

        abstract fun message(): String
    }

    protected val mLoading = MutableLiveData<Boolean>()
    private val mFailure = MutableLiveData<Event<Failure>>()
    /**
     * For example, two Loading results followed by one Success leave the count at 1, so loading
     * stays true.
     */
    private val loadingSemaphore = AtomicInteger(0)

    val loading: LiveData<Boolean>
        get() = mLoading

    val failure: LiveData<Event<Failure>>
        get() = mFailure

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    private fun decrementFailure(failure: Failure) {
        if (failure is Failure.Canceled)
            decrementLoading()
        else {
            mFailure.value = Event(failure)
            decrementLoading()
        }
    }

    /**
     * This uses setValue, so it must be called on the main thread.
     */
    fun incrementLoading() {
        loadingSemaphore.getAndIncrement()
        mLoading.value = true
    }

    protected fun decrementLoading() {
        // The guard keeps the count from going below zero when Success or Error arrives without a
        // matching Loading.
        if (loadingSemaphore.get() > 0) {
            if (loadingSemaphore.decrementAndGet() == 0) mLoading.value = false
        }
    }

    fun <T> handle(resource: Result<out T>, doOnSuccess: (Result.Success<T>) -> Unit = {}) {
        when (resource) {
            is Result.Success -> {
                decrementLoading()
                // The cast only narrows the out-projected type, since the instance is already a
                // Success.
                @Suppress("UNCHECKED_CAST")
                doOnSuccess(resource as Result.Success<T>)
            }
            is Result.Error -> {
                decrementFailure(resource.failure)
            }

            is Result.Loading -> {
                incrementLoading()
            }
        }
    }

    protected fun launch(
        func: suspend CoroutineScope.() -> Unit
    ) {
        // func runs with this coroutine as receiver, so any children it starts end when the view
        // model is cleared.
        viewModelScope.launch {
            func()
        }
    }
}
