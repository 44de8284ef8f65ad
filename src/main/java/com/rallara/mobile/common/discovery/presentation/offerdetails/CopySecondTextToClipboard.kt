/*
 * Same steps as the first copy helper: dispatch CopyToClipboard with the text, then hide the
 * bottom sheet.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsEvent

private suspend fun copySecondTextToClipboard(
    bottomSheetState: UpsideBottomSheetState,
    text: String,
    onEvent: (OfferDetailsEvent) -> Unit
) {
    onEvent(OfferDetailsEvent.CopyToClipboard(text))
    // The copy is requested before this call suspends.
    bottomSheetState.hide()
}
