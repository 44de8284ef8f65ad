/*
 * A function object that passes each requesting-offer-code screen action, unchanged, to the view
 * model's handleAction method.
 */
package com.rallara.mobile.plugin.pwgc.screens.requestoffercode

import com.rallara.mobile.plugin.pwgc.screens.requestoffercode.viewmodel.RequestingOfferCodeViewModel
import offercode.RequestingOfferCodeAction

private class RequestingOfferCodeScreenHandler(
    private val receiver: RequestingOfferCodeViewModel
) : (RequestingOfferCodeAction) -> Unit {
  override fun invoke(action: RequestingOfferCodeAction) {
    receiver.handleAction(action)
  }
}
