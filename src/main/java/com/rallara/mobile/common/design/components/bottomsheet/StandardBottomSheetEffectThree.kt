/*
 * Suspends until the given Material 3 sheet state settles at its partially expanded position.
 */
package com.rallara.mobile.common.design.components.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun StandardBottomSheetEffectThree(sheetState: SheetState) {
    sheetState.partialExpand()
}
