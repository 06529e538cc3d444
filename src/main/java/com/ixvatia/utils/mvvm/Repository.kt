/*
 * Base for repositories whose run returns a flow of results; invoke lets a repository be called
 * like a function with its params.
 */
package com.ixvatia.utils.mvvm

import com.ixvatia.network.pojo.response.BaseResponse
import com.ixvatia.utils.mvvm.BaseViewModel.Failure
import com.ixvatia.utils.mvvm.BaseViewModel.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class Repository<in Params, Type> {

    abstract suspend fun run(params: Params): Flow<Result<Type>>

    suspend operator fun invoke(params: Params): Flow<Result<Type>> = run(params)

    // Loading, then Success with the answer, or Error when the call fails or the answer holds errors
    protected fun execute(call: suspend () -> Type): Flow<Result<Type>> = flow {
        emit(Result.Loading())
        val result = try {
            val data = call()
            // Data that is not a BaseResponse, including null, counts as success; a BaseResponse
            // with a non-empty errors list becomes Failure.Error.
            if ((data as? BaseResponse<*>)?.errors.isNullOrEmpty()) {
                Result.Success(data)
            } else {
                Result.Error(Failure.Error)
            }
        } catch (e: CancellationException) {
            // CancellationException is caught before Exception, which it extends, so a cancelled
            // call is reported as Failure.Canceled rather than Failure.Error.
            Result.Error<Type>(Failure.Canceled)
        } catch (e: Exception) {
            Result.Error<Type>(Failure.Error)
        }
        emit(result)
    }
}
