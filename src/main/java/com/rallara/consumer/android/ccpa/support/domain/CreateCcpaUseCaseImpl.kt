/*
 * Invoking this use case hands the request unchanged to the repository's createCcpa and suspends
 * until that result comes back, adding no logic.
 */
package com.rallara.consumer.android.ccpa.support.domain

import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource
import com.rallara.consumer.android.ccpa.support.data.CcpaRequest

class CreateCcpaUseCaseImpl(private val ccpaSupportRepository: CcpaSupportRepository) :
    CreateCcpaUseCase {
    override suspend operator fun invoke(param: CcpaRequest): CcpaDataSource.CcpaResult {
        return ccpaSupportRepository.createCcpa(param)
    }

}
