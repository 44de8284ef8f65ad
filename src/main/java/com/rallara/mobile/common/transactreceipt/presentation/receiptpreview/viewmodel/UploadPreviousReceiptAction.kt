/*
 * Adapts an event callback into a no-argument handler; each call emits ActionSelected carrying the
 * UPLOAD_PREVIOUS_RECEIPT dialog model.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel

import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.uimodel.QuestionnaireDialogUIModel

internal class UploadPreviousReceiptAction(
    private val onAction: (QuestionnaireEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(QuestionnaireEvent.ActionSelected(QuestionnaireDialogUIModel.UPLOAD_PREVIOUS_RECEIPT))
    }
}
