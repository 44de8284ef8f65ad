/*
 * Collects status updates for the view model's transaction and passes each one to
 * onPumpStatusChanged.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.pumpunlock

import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus
import com.rallara.mobile.plugin.patp.domain.usecase.PatpStatusQuery

/**
 * Observes the status of the pump for the given transaction.
 */
internal suspend fun observePumpStatus(viewModel: PumpUnlockViewModel) {
    // FUELING, CANCELED and PUMP_TIMED_OUT go to the query as its final statuses. The collect call
    // suspends the caller until the observed flow completes or the calling coroutine is cancelled.
    viewModel.observeStatusUseCase
        .observe(
            PatpStatusQuery(
                transactionId = viewModel.transaction.transactionId,
                finalStatuses =
                    listOf(
                        PatpTransactionStatus.FUELING,
                        PatpTransactionStatus.CANCELED,
                        PatpTransactionStatus.PUMP_TIMED_OUT,
                    ),
            ),
        ).collect { status -> viewModel.onPumpStatusChanged(status) }
}
