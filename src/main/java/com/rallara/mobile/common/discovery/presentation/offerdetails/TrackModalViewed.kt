/*
 * Launches a coroutine that reports a ModalViewed analytic event for the claim warning dialog. Its
 * modal type is mapped from the dialog's type, and the event is sent only if the bottom sheet is
 * not hidden.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.ModalTypeMapper
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsMvi
import com.rallara.mobile.common.discovery.presentation.uimodel.ClaimWarningDialogUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.trackModalViewed(
    bottomSheetState: UpsideBottomSheetState,
    onAnalyticEvent: OfferDetailsMvi.AnalyticEvent.() -> Unit,
    claimWarningDialog: ClaimWarningDialogUiModel
): Job {
    return launch {
        // The sheet value is read when the coroutine runs, not when this is called, so a sheet
        // hidden by then sends no event.
        if (bottomSheetState.sheetValue != UpsideBottomSheetState.SheetValue.Hidden) {
            onAnalyticEvent(
                OfferDetailsMvi.AnalyticEvent.ModalViewed(
                    ModalTypeMapper.toModalType(claimWarningDialog.type)
                )
            )
        }
    }
}
