/*
 * Builds the offer-details result from an offer the caller already holds. It combines that offer's
 * own fields with a static map lookup and a code and amount lookup, which run one after the other
 * before the result is assembled.
 */
package com.rallara.mobile.common.coreoffer.system.domain.usecase

import immutablecollections.immutableCopy
import offeramount.GetCoreOfferAmountUseCase
import offerdetails.OfferDetails
import offerdetails.OfferDetailsAmount

internal class GetOfferDetailsUseCaseImpl(
    private val getStaticMapInfoUseCase: GetStaticMapInfoUseCase,
    private val getCoreOfferAmountUseCase: GetCoreOfferAmountUseCase
) : GetOfferDetailsUseCase {

    override suspend fun invoke(params: GetOfferDetailsUseCase.Params): OfferDetails {
        return params.offer.run {
            val offerAmount = OfferDetailsAmount(
                adjustedOfferAmount = details.adjustedOfferAmount,
                discountDisplayMode = details.discountDisplayMode,
                details = details
            )

            val offerDiscounts = details.discounts.immutableCopy()

            // Only the offer id is passed, so the map info is resolved from that id and not from
            // the offer in hand.
            val staticMapInfo = getStaticMapInfoUseCase.invoke(
                GetStaticMapInfoUseCase.Params(offerId)
            )

            val codeInfo = getCoreOfferAmountUseCase.getAmount(this)

            // Missing images become an empty list, so the result never carries a null image list.
            val offerImages = details.images ?: emptyList()

            val offerStartExpirationDataModel = details.offerStartExpiration

            OfferDetails(
                offerAmount = offerAmount,
                discounts = offerDiscounts,
                staticMapInfo = staticMapInfo,
                codeInfo = codeInfo,
                images = offerImages,
                offerStartExpirationDataModel = offerStartExpirationDataModel
            )
        }
    }
}
