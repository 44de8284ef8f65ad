package com.rallara.mobile.common.coreoffer.system.domain.usecase

import coreoffermodel.SiteClosedInformation
import coreofferrepository.CoreOfferRepository

internal class UnclaimCoreOfferUseCaseImpl(
    private val coreOfferRepository: CoreOfferRepository,
    private val getCoreOfferUseCase: GetCoreOfferUseCase,
) : UnClaimCoreOfferUseCase {
    override suspend fun invoke(params: UnClaimCoreOfferUseCase.Params) {
        // The offer is fetched first because the repository call needs its coupon cluster id,
        // which the params do not carry.
        val offer = getCoreOfferUseCase(GetCoreOfferUseCase.Params(params.id))
        val siteClosedInformation = SiteClosedInformation(
            couponClusterId = offer.couponCluster.id,
            offerId = params.id,
        )
        coreOfferRepository.unclaimCoreOffer(siteClosedInformation)
    }
}
