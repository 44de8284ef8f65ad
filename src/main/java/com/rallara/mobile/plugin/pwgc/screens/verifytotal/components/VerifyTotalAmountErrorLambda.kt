/*
 * When invoked, builds an AmountError from message and passes it to onError, but only if the given
 * state's showError is true.
 */
package com.rallara.mobile.plugin.pwgc.screens.verifytotal.components

import sp.AmountError
import sp.VerifyTotalState

private class VerifyTotalAmountErrorLambda(
    private val state: VerifyTotalState,
    private val onError: (AmountError?) -> Unit,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        if (state.showError) {
            onError(AmountError(message))
        }
    }
}
