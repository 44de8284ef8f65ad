/*
 * Keeps the resume state for RequestingOfferCodeViewModel.cancelPostClaimNotification; each resume
 * stores the outcome in result, then re-enters that call with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the suspend [RequestingOfferCodeViewModel.cancelPostClaimNotification] call.
 */
internal class CancelPostClaimNotificationContinuation(
    val viewModel: RequestingOfferCodeViewModel,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var label = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set and the state number is kept: label 1 becomes 0x80000001.
        label = label or Int.MIN_VALUE
        return viewModel.cancelPostClaimNotification(this)
    }
}
