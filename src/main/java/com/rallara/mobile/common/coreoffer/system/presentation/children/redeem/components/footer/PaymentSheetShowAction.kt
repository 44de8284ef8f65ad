/*
 * Suspends until sheetState.show() returns, opening the payment bottom sheet before the caller
 * continues.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.components.footer

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState

internal suspend fun showPaymentSheet(
    sheetState: UpsideBottomSheetState,
) {
    sheetState.show()
}
