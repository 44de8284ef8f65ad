/*
 * Suspends while the given bottom sheet is shown, returning once its show() call returns.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState

private suspend fun showBottomSheet(bottomSheetState: UpsideBottomSheetState) {
    bottomSheetState.show()
}
