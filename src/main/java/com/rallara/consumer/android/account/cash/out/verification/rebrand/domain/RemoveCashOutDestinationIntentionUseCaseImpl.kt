package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository

class RemoveCashOutDestinationIntentionUseCaseImpl(private val cashOutRepository: CashOutRepository): RemoveCashOutDestinationIntentionUseCase {

    /**
     * Reads local data only, with no network call. An unknown uuid gives null, which the caller
     * treats as nothing to remove.
     */
    override suspend fun invoke(param: String): CashOutDestination? {
        return cashOutRepository.toLocal().getCashOutDestinationBy(param)
    }
}
