/*
 * A two-case result that the billing calls answer with; exec runs one of two callbacks by case.
 */
package com.galbelio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Outcome of a Play Billing call: [Success] with its data or [Error] with the billing response code.
 */
sealed class Result<out T> {

    /**
     * coroutineScope hands its scope to the callback and returns only after any coroutines
     * launched in it finish.
     */
    suspend fun exec(
        onSuccess: suspend (CoroutineScope, T) -> Unit,
        onError: suspend (CoroutineScope, Int, String) -> Unit
    ) = coroutineScope {
        when (val result = this@Result) {
            is Success -> onSuccess(this, result.data)
            is Error -> onError(this, result.code, result.message)
        }
    }

    /**
     * Runs the callback in the caller's coroutine, with no scope of its own.
     */
    suspend fun exec(
        onSuccess: suspend (T) -> Unit,
        onError: suspend (Int, String) -> Unit
    ) {
        when (val result = this) {
            is Success -> onSuccess(result.data)
            is Error -> onError(result.code, result.message)
        }
    }
}

class Success<out T>(val data: T) : Result<T>()

/**
 * Error is a Result<Nothing>, so through the out type it fits any Result<T>.
 */
class Error(val code: Int, val message: String) : Result<Nothing>()
