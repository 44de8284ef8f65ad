package com.rallara.consumer.android.base.domain.usecase

/**
 * @property TParam The input type of the use case
 * @property TResult The return type of the use case
 */
interface UseCase<TParam, TResult> {
    /**
     * Executes the use case
     * @param param The parameter of the use case
     */
    suspend operator fun invoke(param: TParam): TResult
}

/**
 * Invoke the use case without any parameters
 * @return [T] The return type of the use case
 */
suspend operator fun <T> UseCase<Unit, T>.invoke(): T = this(Unit)
