/*
 * Wraps a result callback as a no-argument function that reports QuestionnaireResult.Dismissed on
 * every call.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel

internal class DismissAction(
    private val onAction: (QuestionnaireResult) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(QuestionnaireResult.Dismissed)
    }
}
