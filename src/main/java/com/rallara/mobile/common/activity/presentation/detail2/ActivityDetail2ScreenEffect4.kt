/*
 * Shows the given bottom sheet; since this is a suspend function, it must be called from a
 * coroutine.
 */
package com.rallara.mobile.common.activity.presentation.detail2

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState as BottomSheetState

internal suspend fun Any.activityDetail2ScreenEffect4(sheet: BottomSheetState) {
    sheet.show()
}
