/*
 * Suspends while show() is called on the given bottom sheet state.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState

private suspend fun showSheetOnLaunch(sheetState: UpsideBottomSheetState) {
    sheetState.show()
}
