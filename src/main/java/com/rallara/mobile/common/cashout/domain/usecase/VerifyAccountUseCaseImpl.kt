/*
 * Unpacks username and password from the params and passes them to the repository's verifyAccount,
 * letting any thrown exception reach the caller.
 */
package com.rallara.mobile.common.cashout.domain.usecase

import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository

class VerifyAccountUseCaseImpl(
    private val repository: CashoutRepository
) : VerifyAccountUseCase {
    override suspend fun invoke(params: VerifyAccountUseCase.Params) {
        repository.verifyAccount(params.username, params.password)
    }
}
