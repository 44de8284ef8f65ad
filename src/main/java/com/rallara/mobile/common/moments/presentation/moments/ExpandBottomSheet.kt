/*
 * Calls show on the given sheet state and returns once that suspending call finishes.
 */
package com.rallara.mobile.common.moments.presentation.moments

import kotlinx.coroutines.CoroutineScope
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState as BottomSheetState

internal suspend fun CoroutineScope.expandBottomSheet(bottomSheet: BottomSheetState) {
    bottomSheet.show()
}
