/*
 * Reserves a pump through the repository and keeps only the transactionStatus field of the reply,
 * so callers never see the rest of the reservation result. Exceptions from reservePump pass
 * through uncaught.
 */
package com.rallara.consumer.android.patp.domain.usecase

import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus
import com.rallara.consumer.android.patp.domain.model.PumpReservePayload
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository

class ReservePumpUseCaseImpl(private val repository: PayAtThePumpRepository) : ReservePumpUseCase {

    override suspend fun invoke(param: PumpReservePayload): PatpPumpTransactionStatus {
        return repository.reservePump(param).transactionStatus
    }
}
