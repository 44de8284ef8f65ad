/*
 * Wraps one suspending call that hides the given bottom sheet, returning once hide() does.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState

private suspend fun hideSheet(bottomSheetState: UpsideBottomSheetState) {
    bottomSheetState.hide()
}
