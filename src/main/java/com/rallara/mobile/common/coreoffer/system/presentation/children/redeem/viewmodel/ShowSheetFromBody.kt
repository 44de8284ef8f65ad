/*
 * Shows the bottom sheet through its state, suspending until show() returns.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState

private suspend fun showSheetFromBody(sheetState: UpsideBottomSheetState) {
    sheetState.show()
}
