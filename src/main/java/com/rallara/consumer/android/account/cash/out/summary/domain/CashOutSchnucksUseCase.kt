/*
 * Cashes out a BigDecimal amount with Schnucks through the repository and returns the resulting
 * CashAmountLocal, running the call on the injected coroutine context.
 */
package com.rallara.consumer.android.account.cash.out.summary.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext

class CashOutSchnucksUseCase(
    private val repository: CashOutRepository,
    private val coroutineContext: CoroutineContext = Dispatchers.Default
) : UseCase<BigDecimal, CashAmountLocal> {

    override suspend fun invoke(param: BigDecimal): CashAmountLocal {
        return withContext(coroutineContext) {
            // await suspends until the Rx source from the repository yields its value, and an
            // error from that source is thrown out of invoke.
            repository.cashOutWithSchnucks(param).await()
        }
    }
}
