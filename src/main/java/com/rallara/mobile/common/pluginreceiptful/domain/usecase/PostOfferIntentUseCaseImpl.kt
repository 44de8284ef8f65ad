/*
 * Forwards an offer intent to the transact-receipt repository without changing it, so this use
 * case adds no checks and any failure from the repository reaches the caller.
 */
package com.rallara.mobile.common.pluginreceiptful.domain.usecase

import com.rallara.mobile.common.transactreceipt.domain.model.OfferIntent
import com.rallara.mobile.common.transactreceipt.domain.repository.TransactReceiptRepository
import com.rallara.mobile.common.transactreceipt.domain.usecase.PostOfferIntentUseCase

internal class PostOfferIntentUseCaseImpl(
    private val repository: TransactReceiptRepository,
) : PostOfferIntentUseCase {

    override suspend operator fun invoke(intent: OfferIntent) {
        repository.postOfferIntent(intent)
    }
}
