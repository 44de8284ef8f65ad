package com.rallara.mobile.common.transactreceipt.domain.usecase

import receiptmodel.OfferIntent
import receiptrepository.TransactReceiptRepository
import receiptusecase.PostOfferIntentUseCase

internal class PostOfferIntentUseCaseImpl(
    private val repository: TransactReceiptRepository
) : PostOfferIntentUseCase {

    /**
     * Delegates straight to the repository; any exception from posting reaches the caller
     * unchanged.
     */
    override suspend operator fun invoke(offerIntent: OfferIntent) {
        repository.postOfferIntent(offerIntent)
    }
}
