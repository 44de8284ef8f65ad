package com.rallara.mobile.common.moments.presentation.moments

import kotlinx.coroutines.CoroutineScope
import yg.BottomSheetState

internal suspend fun CoroutineScope.awaitBottomSheetClosed(bottomSheet: BottomSheetState) {
    // Closes the sheet; the scope receiver is not used.
    bottomSheet.close()
}
