/*
 * Keeps the resume state for the top-level suspend authenticateAndRegister: authenticator and
 * activity are saved here across suspension, and each resume stores the outcome in value before
 * calling the function again with nulls and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.rallara.mobile.common.biometric.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the suspend [authenticateAndRegister] call.
 */
internal class AuthenticateAndRegisterContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var authenticator: BiometricAuthenticator? = null
    var activity: Any? = null
    var value: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.value = value
        label = label or Int.MIN_VALUE
        return authenticateAndRegister(null, null, null, this)
    }
}
