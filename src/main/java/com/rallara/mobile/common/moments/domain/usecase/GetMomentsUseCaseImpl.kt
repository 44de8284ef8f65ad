package com.rallara.mobile.common.moments.domain.usecase

import com.rallara.mobile.common.location.domain.repository.LocationRepository
import com.rallara.mobile.common.moments.domain.model.MomentDetails
import com.rallara.mobile.common.moments.domain.repository.MomentsRepository

class GetMomentsUseCaseImpl(
    private val repository: MomentsRepository,
    private val locationRepository: LocationRepository
) : GetMomentsUseCase {

    override suspend operator fun invoke(param: GetMomentsUseCase.Params): MomentDetails {
        // Only the last known location is used, so the call never waits for updates. When no
        // location is known, both lat and lon go out as null.
        val location = locationRepository.lastKnownLocation()?.location
        return repository.fetchMoment(
            offerId = param.momentId,
            latitude = location?.latitude,
            longitude = location?.longitude
        )
    }
}
