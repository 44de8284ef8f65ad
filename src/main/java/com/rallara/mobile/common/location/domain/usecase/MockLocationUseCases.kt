package com.rallara.mobile.common.location.domain.usecase

import com.rallara.mobile.common.location.domain.model.LocationData
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Whether the app's location comes from the mock settings. */
class GetMockLocationEnabledUseCase(private val locationRepository: LocationRepository) : SuspendAction<Unit, Boolean> {
    override suspend fun invoke(param: Unit): Boolean = locationRepository.isMockEnabled()
}

/** The mock settings' point and speed, as a fix. */
class GetMockLocationUseCase(private val locationRepository: LocationRepository) : SuspendAction<Unit, GetMockLocationUseCase.MockLocation> {
    data class MockLocation(val coordinate: LocationData.Point, val speed: Double)

    override suspend fun invoke(param: Unit) = MockLocation(
        LocationData.Point(locationRepository.getMockLatitude(), locationRepository.getMockLongitude()),
        locationRepository.getMockSpeed(),
    )
}

/** Whether the mock location moves north. */
class GetMockNorthboundMovementEnabledUseCase(private val locationRepository: LocationRepository) : SuspendAction<Unit, Boolean> {
    override suspend fun invoke(param: Unit): Boolean = locationRepository.isMockMoving()
}
