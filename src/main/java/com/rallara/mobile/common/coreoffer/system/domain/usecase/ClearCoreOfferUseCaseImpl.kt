package com.rallara.mobile.common.coreoffer.system.domain.usecase

import offerrepository.CoreOfferRepository
import offerusecase.ClearCoreOfferUseCase

internal class ClearCoreOfferUseCaseImpl(private val repository: CoreOfferRepository) :
    ClearCoreOfferUseCase {
    /**
     * Only the locally stored copy is removed; nothing is sent to the remote source.
     */
    override suspend fun invoke(offerId: String) {
        repository.deleteOffer(offerId)
    }
}
