package com.rallara.mobile.common.activity.presentation.detail2

import yg.BottomSheetState

/**
 * Suspends until the sheet's show completes; the receiver is never used.
 */
internal suspend fun Any.activityDetail2ScreenEffect4(sheet: BottomSheetState) {
    sheet.show()
}
