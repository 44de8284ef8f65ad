/*
 * Unclaims an offer by saving site-closed information, which pairs the offer id with its coupon
 * cluster id, through the repository.
 */
package com.rallara.mobile.common.coreoffer.system.domain.usecase

import com.rallara.mobile.common.coreoffer.model.SiteClosedInformation
import com.rallara.mobile.common.coreoffer.system.domain.repository.CoreOfferRepository

internal class UnclaimCoreOfferUseCaseImpl(
    private val coreOfferRepository: CoreOfferRepository,
    private val getCoreOfferUseCase: GetCoreOfferUseCase,
) : UnClaimCoreOfferUseCase {
    override suspend fun invoke(param: UnClaimCoreOfferUseCase.Params) {
        // The offer is fetched only to read its coupon cluster id, and this must finish before the
        // save; the offer id comes straight from the params.
        val offer = getCoreOfferUseCase(GetCoreOfferUseCase.Params(param.id))
        val siteClosedInformation = SiteClosedInformation(
            couponClusterId = offer.couponCluster.id,
            offerId = param.id,
        )
        coreOfferRepository.saveSiteClosedInformation(siteClosedInformation)
    }
}
