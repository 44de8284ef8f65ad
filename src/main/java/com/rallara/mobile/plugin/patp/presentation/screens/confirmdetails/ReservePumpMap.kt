/*
 * Maps each upstream status to one PumpAction: a ReservePumpAction for the stored pump when the
 * status is RESERVING_PUMP, otherwise NoAction. Each collect call collects the upstream afresh.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails

import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus
import com.rallara.mobile.plugin.patp.domain.model.PatpPump
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class ReservePumpMap(
    private val upstream: Flow<PatpTransactionStatus?>,
    private val pump: PatpPump,
) : Flow<PumpAction> {
    override suspend fun collect(collector: FlowCollector<PumpAction>) {
        upstream
            .map { status ->
                when (status) {
                    // For example, statuses [null, RESERVING_PUMP] yield [NoAction,
                    // ReservePumpAction(pump)], since null falls to else.
                    PatpTransactionStatus.RESERVING_PUMP -> ReservePumpAction(pump)
                    else -> PumpAction.NoAction
                }
            }.collect(collector::emit)
    }
}
