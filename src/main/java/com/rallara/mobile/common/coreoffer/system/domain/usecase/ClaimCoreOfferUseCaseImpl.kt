package com.rallara.mobile.common.coreoffer.system.domain.usecase

import com.rallara.mobile.common.coreoffer.model.CoreOffer
import com.rallara.mobile.common.coreoffer.system.domain.repository.CoreOfferRepository

internal class ClaimCoreOfferUseCaseImpl(
    private val repository: CoreOfferRepository,
    private val getCoreOfferUseCase: GetCoreOfferUseCase,
) : ClaimCoreOfferUseCase {
    /**
     * Claim inputs come from the current offer, so the claim sends the amount and clip state that
     * offer holds.
     */
    override suspend fun invoke(param: ClaimCoreOfferUseCase.Params): CoreOffer {
        // First, we need to get the current CoreOffer
        val currentCoreOffer = getCoreOfferUseCase.invoke(GetCoreOfferUseCase.Params(offerId = param.offerId))

        // Then let's get the regular price amount & clip status from the current offer
        val regularPriceAmount = currentCoreOffer.details.regularPriceAmount
        // If we don't have a value, we consider that the offer isn't clicked
        val clipClick = currentCoreOffer.details.clipClick ?: false

        // The repository refetches after claiming, so the result shows the offer's state after the
        // claim.
        return repository.claimOffer(
            offerId = param.offerId,
            regularPriceAmount = regularPriceAmount,
            clipClick = clipClick
        )
    }
}
