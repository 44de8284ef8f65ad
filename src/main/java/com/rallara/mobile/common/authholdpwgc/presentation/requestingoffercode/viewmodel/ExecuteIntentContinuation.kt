/*
 * Keeps the resume state for RequestingOfferCodeViewModel.executeIntent; each resume records the
 * outcome and re-enters that call with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel

import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the suspend [RequestingOfferCodeViewModel.executeIntent] call.
 */
internal class ExecuteIntentContinuation(
    val viewModel: RequestingOfferCodeViewModel,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    // Intent kept across suspension points.
    var intent: MviIntent? = null
    var label = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the top bit changes, so label 2 becomes 0x80000002 and the state number survives.
        label = label or Int.MIN_VALUE
        return viewModel.executeIntent(null, null, this)
    }
}
