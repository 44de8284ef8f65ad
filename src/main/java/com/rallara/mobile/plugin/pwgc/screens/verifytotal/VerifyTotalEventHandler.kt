/*
 * Wraps the view model as an event callback that hands each VerifyTotalEvent unchanged to send.
 */
package com.rallara.mobile.plugin.pwgc.screens.verifytotal

import sp.VerifyTotalEvent

private class VerifyTotalEventHandler(private val viewModel: VerifyTotalViewModel) : (VerifyTotalEvent) -> Unit {

    override fun invoke(event: VerifyTotalEvent) {
        viewModel.send(event)
    }
}
