/*
 * Suspends while asking the passed bottom sheet to hide, so it must run from a coroutine.
 */
package com.rallara.mobile.common.activity.presentation.detail2

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState as BottomSheetState

internal suspend fun Any.activityDetail2ContentEffect5(sheet: BottomSheetState) {
    sheet.hide()
}
