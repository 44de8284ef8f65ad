/*
 * Shows the given bottom sheet; internal, so other files in this module can call it.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState

internal suspend fun showBottomSheetOnAction(bottomSheetState: UpsideBottomSheetState) {
    bottomSheetState.show()
}
