package com.rallara.mobile.common.cashout.presentation.verifyphonenumber

import jv.PhoneNumberScreenCallbacks

/**
 * Function type adapter for [PhoneNumberScreenCallbacks.onBack].
 *
 * Allows passing a [PhoneNumberScreenCallbacks] implementation where a `() -> Unit` callback is expected.
 */
internal class EnterPhoneNumberScreen3Function(private val receiver: PhoneNumberScreenCallbacks) : () -> Unit {
    /**
     * Each call forwards straight to onBack and keeps no state, so one invocation means exactly
     * one back action.
     */
    override fun invoke() {
        this.receiver.onBack()
    }
}
