/*
 * Fetches offer details for the requested id, attaching the last known location's coordinates when
 * one exists.
 */
package com.rallara.mobile.common.discovery.domain.usecase

import com.rallara.mobile.common.discovery.data.api.OffersDataSource
import com.rallara.mobile.common.discovery.domain.model.OfferDetails2
import com.rallara.mobile.common.location.domain.repository.LocationRepository

class GetOfferDetailsUseCaseImpl(
    private val offersDataSource: OffersDataSource,
    private val locationRepository: LocationRepository
) : GetOfferDetailsUseCase {

    /**
     * If the location or its inner location is null, both latitude and longitude are sent as null
     * instead of failing.
     */
    override suspend fun invoke(params: GetOfferDetailsUseCase.Params): OfferDetails2 =
        locationRepository.lastKnownLocation().let { userLocation ->
            offersDataSource.getOfferDetails(
                offerId = params.request,
                latitude = userLocation?.location?.latitude,
                longitude = userLocation?.location?.longitude
            )
        }

}
