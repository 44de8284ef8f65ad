package com.rallara.mobile.common.design.components.bottomsheet

import androidx.compose.material3.u0_2

private suspend fun StandardBottomSheetEffectThree(sheetState: u0_2) {
    // Suspends until the sheet call d completes or the coroutine is cancelled.
    sheetState.d()
}
