/*
 * Turns a transaction status seen on the fueling screen into a view model effect.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.fueling

import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus

/**
 * Handles status changes during the FuelingInProgressScreen.
 */
fun handleFuelingStatus(
    status: PatpTransactionStatus?,
    viewModel: FuelingInProgressViewModel,
) {
    when (status) {
        // Only FUEL_DELIVERED sends FuelingCompleteEvent. Null and every other status reach the
        // else branch and do nothing.
        PatpTransactionStatus.FUEL_DELIVERED -> viewModel.sendEffect(FuelingCompleteEvent)
        else -> Unit // No-op
    }
}
