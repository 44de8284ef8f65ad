/*
 * Shows the bottom sheet only when the current state holds a non-null bottomSheet, and otherwise
 * does nothing.
 */
package com.rallara.mobile.common.activity.presentation.activity2

import androidx.compose.runtime.b1_2
import com.rallara.mobile.common.design.components.bottomsheet.BottomSheetController

private suspend fun showBottomSheetIfNeeded(state: b1_2<Activity2State>, sheet: BottomSheetController) {
    if (state.value.bottomSheet != null) sheet.show()
}
