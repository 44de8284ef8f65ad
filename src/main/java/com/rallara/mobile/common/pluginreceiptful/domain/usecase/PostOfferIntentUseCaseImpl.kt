package com.rallara.mobile.common.pluginreceiptful.domain.usecase

import receiptdata.ReceiptRepository
import receiptmodels.OfferIntentRequest
import usecases.PostOfferIntentUseCase

internal class PostOfferIntentUseCaseImpl(
    private val repository: ReceiptRepository,
) : PostOfferIntentUseCase {

    /**
     * Forwards the intent unchanged; repository failures are not caught and reach the caller.
     */
    override suspend operator fun invoke(intent: OfferIntentRequest) {
        repository.postIntent(intent)
    }
}
