/*
 * Keeps the resume state for RequestingOfferCodeViewModel.getOfferCodeStatus; each resume saves
 * the outcome, flags label and calls that method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the suspend [RequestingOfferCodeViewModel.getOfferCodeStatus] call.
 */
internal class GetOfferCodeStatusContinuation(
    val viewModel: RequestingOfferCodeViewModel,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var label = 0
    /**
     * Starts as a success holding null until the first resume overwrites it.
     */
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.getOfferCodeStatus(this)
    }
}
