/*
 * Fulfils the use case by passing the category and vendor to the repository.
 */
package com.rallara.consumer.android.account.cash.out.domain

import com.rallara.consumer.android.data.source.cash.out.CashOutRepository

internal class GetCashOutDestinationsUseCaseImpl(
    private val repository: CashOutRepository
): GetCashOutDestinationsUseCase {

    /**
     * Any value the repository call returns is not passed back to the caller.
     */
    override suspend fun invoke(param: GetCashOutDestinationsUseCase.Param) {
        repository.getCashOutDestinations(param.category, param.vendor)
    }
}
