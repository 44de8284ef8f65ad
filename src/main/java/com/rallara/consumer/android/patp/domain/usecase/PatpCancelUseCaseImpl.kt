/*
 * Fulfils the cancel contract by passing the String straight to the repository's cancelPump and
 * returning that result unchanged.
 */
package com.rallara.consumer.android.patp.domain.usecase

import com.rallara.consumer.android.patp.domain.model.PatpPumpCancel
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository

class PatpCancelUseCaseImpl(private val repository: PayAtThePumpRepository) : PatpCancelUseCase {

    override suspend fun invoke(param: String): PatpPumpCancel {
        return repository.cancelPump(param)
    }
}
