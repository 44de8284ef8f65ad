/*
 * Builds static map data for one offer by loading it by id and taking the first value the location
 * flow emits as the consumer's position. A missing amount, description or clip state falls back to
 * 0.0, an empty string or false.
 */
package com.rallara.mobile.common.coreoffer.system.domain.usecase

import offerdata.StaticMapOfferInfo
import com.rallara.mobile.common.coreoffer.model.OfferLocation
import locationusecase.LocationFlowUseCase
import kotlinx.coroutines.flow.first

internal class GetStaticMapInfoUseCaseImpl(
    private val getCoreOfferUseCase: GetCoreOfferUseCase,
    private val locationFlowUseCase: LocationFlowUseCase,
) : GetStaticMapInfoUseCase {
    override suspend fun invoke(params: GetStaticMapInfoUseCase.Params): StaticMapOfferInfo {
        return getCoreOfferUseCase.invoke(GetCoreOfferUseCase.Params(offerId = params.offerId)).let {
            // first() suspends until the flow emits once, then stops collecting, so this waits for
            // a location.
            val locationLatLon = locationFlowUseCase.invoke(Unit).first()
            StaticMapOfferInfo(
                offerAmount = it.details.offerAmount ?: 0.0,
                offerDiscount = it.discounts.first(),
                location = it.details.location,
                offerId = it.offerId,
                offerDescription = it.details.description ?: "",
                imageUrl = it.details.adjustedOfferAmount,
                clipClick = it.details.clipClick ?: false,
                consumerLoc = OfferLocation(
                    latitude = locationLatLon.coordinates.latitude,
                    longitude = locationLatLon.coordinates.longitude
                )
            )
        }
    }
}
