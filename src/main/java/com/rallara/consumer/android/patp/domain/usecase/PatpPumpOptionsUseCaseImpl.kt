/*
 * Fulfils the pump-options contract by handing the offer UUID to the repository's fetchPumpOptions
 * and returning its PatpPumpDetails unchanged.
 */
package com.rallara.consumer.android.patp.domain.usecase

import com.rallara.consumer.android.patp.domain.model.PatpPumpDetails
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository

class PatpPumpOptionsUseCaseImpl(private val repository: PayAtThePumpRepository) : PatpPumpOptionsUseCase {

    override suspend fun invoke(offerUuid: String): PatpPumpDetails {
        return repository.fetchPumpOptions(offerUuid)
    }
}
