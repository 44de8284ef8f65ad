/*
 * Runs a bank-account cash-out. invoke hands the Param fields unchanged to
 * CashOutRepository.cashOutWithBankAccount on the injected coroutine context and returns the
 * resulting CashAmountLocal.
 */
package com.rallara.consumer.android.account.cash.out.summary.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CashOutAchUseCase(
    private val repository: CashOutRepository,
    private val coroutineContext: CoroutineContext = Dispatchers.IO
) : UseCase<CashOutAchUseCase.Param, CashAmountLocal> {

    data class Param(
        val cashOutDestinationUuid: String,
        val amount: BigDecimal,
        val fee: BigDecimal
    )

    /**
     * Unlike the gift card and PayPal use cases, the repository result is returned as is, with no
     * await, so cashOutWithBankAccount itself yields the CashAmountLocal.
     */
    override suspend fun invoke(param: Param): CashAmountLocal = withContext(coroutineContext) {
        repository.cashOutWithBankAccount(
            cashOutDestinationUuid = param.cashOutDestinationUuid,
            amount = param.amount,
            fee = param.fee
        )
    }
}
