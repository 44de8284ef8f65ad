package com.rallara.mobile.common.util.domain.usecase

/** The outcome of a use case run through [UseCaseRunner]: its value, or the error it threw. */
sealed interface UseCaseResult<out T> {
    data class Success<out T>(val value: T) : UseCaseResult<T> {
        val data: T get() = value
    }

    data class Failure(val error: Throwable) : UseCaseResult<Nothing>
}
