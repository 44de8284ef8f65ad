/*
 * Looks up a cash-out destination by the string passed to invoke, running the repository call on
 * the injected context; a null result is passed through unchanged.
 */
package com.rallara.consumer.android.account.cash.out.summary.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class GetCashOutDestinationByUUIDUseCase(
    private val repository: CashOutRepository,
    private val coroutineContext: CoroutineContext = Dispatchers.Default
) : UseCase<String, CashOutDestination?> {
    /**
     * The context is Dispatchers.Default unless the constructor was given another one, and the
     * result comes back on the caller's context.
     */
    override suspend fun invoke(param: String): CashOutDestination? = withContext(coroutineContext) {
        repository.getCashOutDestinationBy(param)
    }
}
