// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.rallara.mobile.common.dev.location.search.viewmodel

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation class that captures the state of the coroutine at a suspension point.
 * This allows [LocationSearchViewModel.fetchPlaces] to resume execution after suspending.
 *
 * @param viewModel The [LocationSearchViewModel] instance that owns this continuation.
 * @param completion The completion of the coroutine, which will be called when the continuation completes.
 */
private class FetchPlacesContinuation(
    private val viewModel: LocationSearchViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    /**
     * label records where fetchPlaces suspended. result holds the value it is resumed with.
     */
    var label = 0
    var result: Result<Any?> = Result.success(null)

    /**
     * Resumes the coroutine at the suspension point with the given result.
     *
     * @param result The result of the previous suspension.
     * @return The result of the coroutine's execution.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored before fetchPlaces is re-entered, because the resumed method reads
        // it from here.
        this.result = result
        // The high bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // null is passed for the argument because the resumed call takes its state from this
        // continuation.
        return viewModel.fetchPlaces(null, this)
    }
}
