/*
 * Adapts an event callback into a no-argument handler that emits ActionSelected with the
 * PRINT_RECEIPT dialog model on each call.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel

import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.uimodel.QuestionnaireDialogUIModel

internal class PrintReceiptAction(
    private val onAction: (QuestionnaireEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(QuestionnaireEvent.ActionSelected(QuestionnaireDialogUIModel.PRINT_RECEIPT))
    }
}
