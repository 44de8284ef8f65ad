// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.rallara.mobile.common.dev.data.location.search.repository

import core.Collector

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation class that captures the state of the coroutine at a suspension point.
 * This allows [LatestSelectedLocationRepositoryImpl.saveLatestSelectedLocation] to resume execution after suspending.
 *
 * @param repository The repository instance where the continuation was created.
 * @param completion The continuation to be resumed when processing is complete.
 */
private class SaveLatestSelectedLocationContinuation(
    private val repository: LatestSelectedLocationRepositoryImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    /**
     * label records the suspension point to resume at, and collector keeps its value across the
     * suspension. Both stay in this object so the repository method can restore its locals.
     */
    var label = 0
    var collector: Collector? = null
    var result: Result<Any?> = Result.success(null)

    /**
     * This method is invoked when the continuation is resumed after suspension.
     * It captures the result of the suspension and invokes the repository method again.
     *
     * @param result The result from the previous suspension.
     * @return The result of the suspended computation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored before the method is called again, so the resumed method can read
        // the outcome of the suspended call.
        this.result = result
        // The high bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // The first argument is null because the arguments are read back from this continuation on
        // resumption.
        return repository.saveLatestSelectedLocation(null, this)
    }
}
