/*
 * Contract for reserving a pump: it takes a PumpReservePayload and yields only the resulting
 * PatpPumpTransactionStatus, not the full reservation.
 */
package com.rallara.consumer.android.patp.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus
import com.rallara.consumer.android.patp.domain.model.PumpReservePayload

interface ReservePumpUseCase : UseCase<PumpReservePayload, PatpPumpTransactionStatus>
