/*
 * Turns an optional code into a SubmitCode intent on the redeem view model.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel

import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.CoreOfferRedeemViewModel
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.RedeemEvent

private suspend fun submitCode(
    model: CoreOfferRedeemViewModel,
    code: String?
) {
    // With a null code no intent is sent.
    code?.let { model.onIntent(RedeemEvent.SubmitCode(it)) }
}
