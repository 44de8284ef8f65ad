/*
 * Shows the given bottom sheet; the body matches the other show helpers here.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState

private suspend fun showBottomSheetOnTap(bottomSheetState: UpsideBottomSheetState) {
    bottomSheetState.show()
}
