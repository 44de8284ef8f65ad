package com.rallara.mobile.common.cashout.domain.usecase.ach

import com.rallara.mobile.common.cashout.domain.model.AchLinkTokenResponse
import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository
import kotlinx.coroutines.coroutineScope

/** The Plaid link token and the user's bank accounts, fetched side by side (see GetAchSelectAccountUseCaseImplInvoke2). */
class GetAchSelectAccountUseCaseImpl(
    internal val cashoutRepository: CashoutRepository,
    internal val cashoutDestinationsUseCase: GetAchCashoutDestinationsUseCase,
) : AchSelectAccountUseCase {
    override suspend fun invoke(param: Unit): AchLinkTokenResponse = coroutineScope { getAchSelectAccountState(this@GetAchSelectAccountUseCaseImpl) }
}
