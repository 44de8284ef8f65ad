/*
 * Calls hide on the given sheet state and returns only once that suspending call has finished.
 */
package com.rallara.mobile.common.moments.presentation.moments

import kotlinx.coroutines.CoroutineScope
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState as BottomSheetState

internal suspend fun CoroutineScope.awaitBottomSheetClosed(bottomSheet: BottomSheetState) {
    bottomSheet.hide()
}
