/*
 * Passes the given id straight to the CashoutRepository's deleteAchAccount without checking it
 * first; exceptions from the repository propagate to the caller.
 */
package com.rallara.mobile.common.cashout.domain.usecase.ach

import com.rallara.mobile.common.cashout.domain.usecase.ach.DeleteAchAccountUseCase

import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository

class DeleteAchAccountUseCaseImpl(
    private val cashOutRepository: CashoutRepository
) : DeleteAchAccountUseCase {
    override suspend fun invoke(id: String) {
        cashOutRepository.deleteAchAccount(id)
    }
}
