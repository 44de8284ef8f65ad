// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.rallara.mobile.common.dev.location.search.viewmodel

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation class used by [LocationSearchViewModel.fetchPlaceProperties].
 * This class is used to handle the suspension and resumption of the fetch place properties flow.
 *
 * @param viewModel The [LocationSearchViewModel] instance that owns this continuation.
 * @param completion The continuation to be resumed once the fetch place properties flow completes.
 */
private class FetchPlacePropertiesContinuation(
    private val viewModel: LocationSearchViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    /**
     * label records where fetchPlaceProperties suspended. result holds the value it is resumed
     * with.
     */
    var label = 0
    var result: Result<Any?> = Result.success(null)

    /**
     * Resumes the fetch place properties flow with the provided result.
     *
     * @param result The result of the previous suspension.
     * @return The result of the fetch place properties flow.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result must be stored before re-entering fetchPlaceProperties, which reads it back
        // from this object.
        this.result = result
        // The high bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // The argument is null because on resumption the method takes its state from this
        // continuation, not from its parameters.
        return viewModel.fetchPlaceProperties(null, this)
    }
}
