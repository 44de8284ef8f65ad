package com.rallara.mobile.plugin.patp.presentation.screens.pumpunlock

import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus
import status.ObserveStatusParams

/**
 * Observes the status of the pump for the given transaction.
 */
private suspend fun observePumpStatus(viewModel: PumpUnlockViewModel) {
    // Collects until the calling coroutine is cancelled, reporting only FUELING, CANCELED and
    // PUMP_TIMED_OUT for this transaction.
    viewModel.observeStatusUseCase
        .observe(
            ObserveStatusParams(
                transactionId = viewModel.transaction.transactionId,
                itemsToObserve =
                    listOf(
                        PatpTransactionStatus.FUELING,
                        PatpTransactionStatus.CANCELED,
                        PatpTransactionStatus.PUMP_TIMED_OUT,
                    ),
            ),
        ).collect { status -> viewModel.onPumpStatusChanged(status) }
}
