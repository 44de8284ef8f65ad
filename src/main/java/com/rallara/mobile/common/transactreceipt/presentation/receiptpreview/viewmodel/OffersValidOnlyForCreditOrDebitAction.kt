/*
 * Turns an event callback into a no-argument click handler that names a fixed dialog.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel

import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.uimodel.QuestionnaireDialogUIModel

internal class OffersValidOnlyForCreditOrDebitAction(
    private val onAction: (QuestionnaireEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Keeps no state, so every call emits the same ActionSelected event for the
        // credit-or-debit offers dialog.
        onAction(QuestionnaireEvent.ActionSelected(QuestionnaireDialogUIModel.OFFERS_VALID_ONLY_FOR_CREDIT_OR_DEBIT_DIALOG))
    }
}
