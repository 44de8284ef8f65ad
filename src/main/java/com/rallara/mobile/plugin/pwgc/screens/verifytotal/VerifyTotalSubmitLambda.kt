/*
 * Runs on submit and turns the validity of the current VerifyTotalState into either a success or a
 * failure event sent to the view model.
 */
package com.rallara.mobile.plugin.pwgc.screens.verifytotal

import sp.ShowFailure
import sp.ShowSuccess
import sp.VerifyTotalState
import v0.O_2

private class VerifyTotalSubmitLambda(
    private val viewModel: VerifyTotalViewModel,
    private val linkToUpside: String,
    private val invalidAmountError: String,
    private val termsAndConditionsLink: String,
    private val termsAndConditionsText: String,
    private val state: O_2<VerifyTotalState>
) : () -> Unit {
    override fun invoke() {
        // state.value is read on every invoke, not at construction. Success passes the terms text
        // in its second slot, and failure passes the invalid-amount error there instead.
        when (state.value.isValid) {
            true -> viewModel.send(ShowSuccess(linkToUpside, termsAndConditionsText, termsAndConditionsLink))
            false -> viewModel.send(ShowFailure(linkToUpside, invalidAmountError, termsAndConditionsLink))
        }
    }
}
