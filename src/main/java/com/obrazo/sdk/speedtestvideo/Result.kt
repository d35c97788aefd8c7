/*
 * Holds either a success value of type T or a failure error of type E, with callbacks that run
 * only on the matching case.
 */
package com.obrazo.sdk.speedtestvideo

sealed class Result<E, T> {
    data class Success<E, T>(val value: T) : Result<E, T>()
    data class Failure<E, T>(val error: E) : Result<E, T>()
    /**
     * Returns the same instance, so onSuccess and onFailure can be chained.
     */
    fun onSuccess(onSuccess: (T) -> Unit): Result<E, T> {
        when (this) {
            is Failure -> Unit
            is Success -> onSuccess(value)
        }
        return this
    }

    fun onFailure(onFailure: (E) -> Unit): Result<E, T> {
        if (this is Failure) onFailure(error)
        return this
    }

    companion object {
    }
}
