package com.rallara.mobile.common.moments.domain.usecase

import locationmodel.LocationInfo
import com.rallara.mobile.common.moments.domain.model.MomentDetails
import locationdata.LocationRepository
import momentsdata.MomentsRepository
import kotlinx.coroutines.flow.first

class GetMomentsUseCaseImpl(
    private val repository: MomentsRepository,
    private val locationRepository: LocationRepository
) : GetMomentsUseCase {

    override suspend operator fun invoke(params: GetMomentsUseCase.Params): MomentDetails {
        // Only the first emitted location is used, so the call never waits for later updates. When
        // no location or coordinate is known, both lat and lon go out as null.
        val location = locationRepository.observeLocation().first()?.coordinate
        return repository.getMomentDetails(
            momentId = params.momentId,
            lat = location?.latitude,
            lon = location?.longitude
        )
    }
}
