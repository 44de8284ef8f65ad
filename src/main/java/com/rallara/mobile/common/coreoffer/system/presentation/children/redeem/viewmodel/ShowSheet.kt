/*
 * Suspends while the given bottom sheet state shows its sheet.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState

private suspend fun showSheet(sheetState: UpsideBottomSheetState) {
    sheetState.show()
}
