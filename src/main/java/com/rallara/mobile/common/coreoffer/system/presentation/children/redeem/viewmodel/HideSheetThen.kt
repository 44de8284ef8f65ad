/*
 * Hides the sheet, then calls the callback.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState

private suspend fun hideSheetThen(
    sheetState: UpsideBottomSheetState,
    onHidden: () -> Unit
) {
    sheetState.hide()
    // Skipped when hide() throws, including on cancellation.
    onHidden()
}
