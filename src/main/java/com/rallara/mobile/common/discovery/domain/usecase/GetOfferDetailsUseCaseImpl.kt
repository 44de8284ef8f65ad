package com.rallara.mobile.common.discovery.domain.usecase

import com.rallara.mobile.common.discovery.domain.model.OfferDetails2
import d80.LocationRepository
import i50.OfferDetailsRepository

class GetOfferDetailsUseCaseImpl(
    private val offerDetailsRepository: OfferDetailsRepository,
    private val locationRepository: LocationRepository
) : AnalyticEvent {

    /**
     * A null current location is not an error; latitude and longitude are then both passed as
     * null.
     */
    override suspend fun invoke(params: AnalyticEvent.Params): OfferDetails2 =
        locationRepository.currentLocation().let { userLocation ->
            offerDetailsRepository.fetch(
                request = params.request,
                latitude = userLocation?.coordinate?.latitude,
                longitude = userLocation?.coordinate?.longitude
            )
        }

}
