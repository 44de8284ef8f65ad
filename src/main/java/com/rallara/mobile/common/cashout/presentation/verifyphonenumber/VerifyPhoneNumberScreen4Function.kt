package com.rallara.mobile.common.cashout.presentation.verifyphonenumber

import com.rallara.mobile.common.cashout.presentation.verifyphonenumber.viewmodel.VerifyPhoneNumberViewModel
import xv.VerifyPhoneNumberIntent

/**
 * Function type adapter for [VerifyPhoneNumberViewModel.dispatchIntent].
 *
 * Allows passing a [VerifyPhoneNumberViewModel] instance where a `(VerifyPhoneNumberIntent) -> Unit` callback is expected.
 */
internal class VerifyPhoneNumberScreen4Function(private val receiver: VerifyPhoneNumberViewModel) : (VerifyPhoneNumberIntent) -> Unit {
    /**
     * The intent is passed through unchanged, leaving all ordering and handling of intents to the
     * view model.
     */
    override fun invoke(intent: VerifyPhoneNumberIntent) {
        this.receiver.dispatchIntent(intent)
    }
}
