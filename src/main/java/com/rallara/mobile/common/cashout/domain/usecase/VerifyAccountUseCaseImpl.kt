package com.rallara.mobile.common.cashout.domain.usecase

import repository.CashoutRepository

class VerifyAccountUseCaseImpl(
    private val repository: CashoutRepository
) : VerifyAccountUseCase {
    /**
     * Only username and password from the params reach the repository.
     */
    override suspend fun invoke(params: VerifyAccountUseCase.UserAtOfferSiteParams) {
        repository.verifyAccount(params.username, params.password)
    }
}
