/*
 * Collapses the passed bottom sheet by calling hide on its state, which is the same call the hide
 * effect makes.
 */
package com.rallara.mobile.common.moments.presentation.momentsv2

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState as BottomSheetState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bottomSheetCollapseEffect(sheetState: BottomSheetState) {
    sheetState.hide()
}
