package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository

class RemoveCashOutDestinationIntentionUseCaseImpl(private val cashOutRepository: CashOutRepository): RemoveCashOutDestinationIntentionUseCase {

    /**
     * Reads local data only, with no network call. The result is declared non-null, so any
     * handling of an unknown uuid is up to the repository.
     */
    override suspend fun invoke(param: String): CashOutDestination {
        return cashOutRepository.toLocal().getCashOutDestinationBy(param)
    }
}
