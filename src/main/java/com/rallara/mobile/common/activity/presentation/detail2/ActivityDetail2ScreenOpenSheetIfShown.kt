/*
 * Tells the view model that the sheet is open whenever the bottom sheet's current value is
 * anything other than Hidden.
 */
package com.rallara.mobile.common.activity.presentation.detail2

import Id.OpenSheet
import com.rallara.mobile.common.activity.presentation.detail2.viewmodel.ActivityDetail2ViewModel
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState.SheetValue
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState as BottomSheetState

internal fun Any.activityDetail2ScreenOpenSheetIfShown(sheet: BottomSheetState, viewModel: ActivityDetail2ViewModel) {
    // Any value other than Hidden sends OpenSheet, and a Hidden sheet leads to no call at all.
    if (sheet.currentValue != SheetValue.Hidden) {
        viewModel.onSheetAction(OpenSheet)
    }
}
