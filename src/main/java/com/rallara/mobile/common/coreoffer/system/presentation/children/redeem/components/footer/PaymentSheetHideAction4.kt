/*
 * Awaits sheetState.hide(), so it must be called from a coroutine, and returns once hiding
 * completes.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.components.footer

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState

internal suspend fun hidePaymentSheetFromFourthAction(
    sheetState: UpsideBottomSheetState,
) {
    sheetState.hide()
}
