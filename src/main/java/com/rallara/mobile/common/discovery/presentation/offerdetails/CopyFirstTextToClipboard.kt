/*
 * Copies text by sending an OfferDetailsEvent.CopyToClipboard through onEvent, then hides the
 * bottom sheet.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsEvent

private suspend fun copyFirstTextToClipboard(
    bottomSheetState: UpsideBottomSheetState,
    text: String,
    onEvent: (OfferDetailsEvent) -> Unit
) {
    onEvent(OfferDetailsEvent.CopyToClipboard(text))
    // The event is dispatched before this suspending call.
    bottomSheetState.hide()
}
