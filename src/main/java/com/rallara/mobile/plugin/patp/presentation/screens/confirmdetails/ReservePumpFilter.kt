/*
 * Passes on every upstream status except RESERVING_PUMP, so collectors never see the reservation
 * state; each collect call collects the upstream again.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails

import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

class ReservePumpFilter(
    private val upstream: Flow<PatpTransactionStatus?>,
) : Flow<PatpTransactionStatus?> {
    override suspend fun collect(collector: FlowCollector<PatpTransactionStatus?>) {
        // Null statuses pass the filter, because only equality with RESERVING_PUMP is tested.
        upstream
            .filter { it != PatpTransactionStatus.RESERVING_PUMP }
            .collect(collector::emit)
    }
}
