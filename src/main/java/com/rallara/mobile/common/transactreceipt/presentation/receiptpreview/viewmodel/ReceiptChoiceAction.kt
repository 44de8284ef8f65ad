/*
 * Adapts an event callback into a one-argument handler that forwards the chosen ReceiptChoice,
 * unchanged, inside a ReceiptSelected event.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel

import questionnaire.ReceiptChoice

internal class ReceiptChoiceAction(
    private val onAction: (QuestionnaireEvent) -> Unit,
) : (ReceiptChoice) -> Unit {

    override fun invoke(receiptChoice: ReceiptChoice) {
        onAction(QuestionnaireEvent.ReceiptSelected(receiptChoice))
    }
}
