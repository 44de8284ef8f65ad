// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.rallara.mobile.common.dev.location.search.viewmodel

import com.rallara.mobile.common.util.presentation.mvi.MviStore

import core.Collector

import kotlin.coroutines.jvm.internal.ContinuationImpl

import locationsearch.LocationSearchAction

/**
 * Continuation class that captures the state of [LocationSearchViewModel.executeIntent] at a suspension point.
 *
 * @property viewModel The [LocationSearchViewModel] instance that owns this continuation.
 * @property flowCollector The collector kept across the suspension.
 * @property result The result passed in when the continuation is resumed.
 * @property store The [MviStore] kept across the suspension.
 * @property state A value kept across the suspension.
 * @property intent The intent that is being processed.
 */
private class ExecuteIntentContinuation(
    private val viewModel: LocationSearchViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    /**
     * These fields hold the locals of executeIntent that must live across a suspension. label
     * selects the resume point.
     */
    var intent: LocationSearchAction? = null
    var label = 0
    var flowCollector: Collector? = null
    var result: Result<Any?> = Result.success(null)
    var store: MviStore<*, *, *>? = null
    var state: Any? = null

    /**
     * This method is called when the continuation is resumed. It stores the result, marks the
     * continuation as resumed and invokes [LocationSearchViewModel.executeIntent] again.
     *
     * @param result The result of the previous suspension.
     * @return The result of the suspended computation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored first, so the resumed executeIntent can pick up the outcome of the
        // call it suspended on.
        this.result = result
        // The high bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // Both argument slots are null because the intent and other state are restored from the
        // fields of this continuation.
        return viewModel.executeIntent(null, null, this)
    }
}
