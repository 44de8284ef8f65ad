/*
 * Requests a gift card cash-out. invoke forwards email, gift card id, program id and amount to
 * CashOutRepository.cashOutGiftCard on the injected context, then suspends on the returned RxJava
 * 2 Single until it yields the CashAmountLocal.
 */
package com.rallara.consumer.android.account.cash.out.summary.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class CashOutGiftCardUseCase(
    private val repository: CashOutRepository,
    private val coroutineContext: CoroutineContext = Dispatchers.IO
) : UseCase<CashOutGiftCardUseCase.Param, CashAmountLocal> {

    /**
     * Carries no fee, unlike the ACH and PayPal params.
     */
    data class Param(
        val email: String,
        val giftCardId: String,
        val programId: String,
        val amount: BigDecimal
    )

    override suspend fun invoke(param: Param): CashAmountLocal = withContext(coroutineContext) {
        repository.cashOutGiftCard(
            email = param.email,
            giftCardId = param.giftCardId,
            programId = param.programId,
            amount = param.amount
        ).await()
    }
}
