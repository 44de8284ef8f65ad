/*
 * Requests a PayPal cash-out. invoke passes the destination uuid, PayPal email, amount and fee to
 * CashOutRepository.cashOutWithPaypal on the injected coroutine context, Dispatchers.IO by
 * default, and suspends on the returned RxJava 2 Single for the CashAmountLocal.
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

class CashOutPayPalUseCase(
    private val repository: CashOutRepository,
    private val coroutineContext: CoroutineContext = Dispatchers.IO
) : UseCase<CashOutPayPalUseCase.Param, CashAmountLocal> {

    data class Param(
        val cashOutDestinationUuid: String,
        val paypalEmail: String,
        val amount: BigDecimal,
        val fee: BigDecimal
    )

    /**
     * withContext returns the awaited value as the result of invoke, and cancelling the calling
     * coroutine disposes the Single subscription.
     */
    override suspend fun invoke(param: Param): CashAmountLocal = withContext(coroutineContext) {
        repository.cashOutWithPaypal(
            cashOutDestinationUuid = param.cashOutDestinationUuid,
            paypalEmail = param.paypalEmail,
            amount = param.amount,
            fee = param.fee
        ).await()
    }
}
