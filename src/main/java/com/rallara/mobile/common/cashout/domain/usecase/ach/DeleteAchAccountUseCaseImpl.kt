package com.rallara.mobile.common.cashout.domain.usecase.ach

import achusecases.DeleteAchAccountUseCase

import repository.CashoutRepository

class DeleteAchAccountUseCaseImpl(
    private val cashOutRepository: CashoutRepository
) : DeleteAchAccountUseCase {
    override suspend fun invoke(id: String) {
        cashOutRepository.deleteAchAccount(id)
    }
}
