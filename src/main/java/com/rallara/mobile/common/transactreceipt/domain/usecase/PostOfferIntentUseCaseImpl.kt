/*
 * Use case that forwards an OfferIntent unchanged to TransactReceiptRepository.postOfferIntent,
 * with no checks or mapping. Repository errors propagate to the suspending caller.
 */
package com.rallara.mobile.common.transactreceipt.domain.usecase

import com.rallara.mobile.common.transactreceipt.domain.model.OfferIntent
import com.rallara.mobile.common.transactreceipt.domain.repository.TransactReceiptRepository

internal class PostOfferIntentUseCaseImpl(
    private val repository: TransactReceiptRepository
) : PostOfferIntentUseCase {

    override suspend operator fun invoke(offerIntent: OfferIntent) {
        repository.postOfferIntent(offerIntent)
    }
}
