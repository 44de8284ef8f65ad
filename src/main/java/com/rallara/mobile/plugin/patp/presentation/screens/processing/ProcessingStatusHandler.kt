/*
 * Turns a transaction status seen on the processing screen into a view model effect.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.processing

import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus

/**
 * Handles status changes during the ProcessingTransactionScreen.
 */
fun handleProcessingStatus(
    status: PatpTransactionStatus?,
    viewModel: ProcessingTransactionViewModel,
) {
    when (status) {
        // Only AWAITING_FUELING sends ProcessingCompleteEvent. Null and every other status reach
        // the else branch and do nothing.
        PatpTransactionStatus.AWAITING_FUELING -> viewModel.sendEffect(ProcessingCompleteEvent)
        else -> Unit // No-op
    }
}
