/*
 * Adapts the view model into a function type, passing each VerifyTotalAction unchanged to
 * dispatch.
 */
package com.rallara.mobile.plugin.pwgc.screens.verifytotal

import sp.VerifyTotalAction

private class VerifyTotalActionHandler(private val viewModel: VerifyTotalViewModel) : (VerifyTotalAction) -> Unit {
    override fun invoke(action: VerifyTotalAction) {
        viewModel.dispatch(action)
    }
}
