/*
 * Shows the passed bottom sheet by calling show on its state, the counterpart of the hide effect.
 */
package com.rallara.mobile.common.moments.presentation.momentsv2

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState as BottomSheetState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bottomSheetShowEffect(sheetState: BottomSheetState) {
    sheetState.show()
}
