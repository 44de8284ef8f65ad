package com.rallara.mobile.common.location.domain.usecase

import com.rallara.mobile.common.discovery.domain.model.Coordinate
import com.rallara.mobile.common.discovery.domain.model.DeviceLocation
import com.rallara.mobile.common.discovery.domain.usecase.LocationFlowUseCase
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/** Changes the mock location settings; a null field keeps its value. */
interface UpdateMockLocationUseCase : SuspendAction<UpdateMockLocationUseCase.Params, Unit> {
    data class Params(
        val enabled: Boolean? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val active: Boolean? = null,
        val speed: Double? = null,
    )
}

/** Whether the user's last known location lies within [Params.distance] meters of [Params.coordinate]. */
interface UserAtOfferSiteUseCase : SuspendAction<UserAtOfferSiteUseCase.Params, Boolean> {
    data class Params(val coordinate: Coordinate, val distance: Double)
}

/** The device's location updates: collecting starts listening for them. */
class LocationUpdatesImpl(private val locationRepository: LocationRepository) : LocationFlowUseCase {
    override fun invoke(param: Unit): Flow<DeviceLocation> = channelFlow {
        launch { locationRepository.registerForLocationEvents() }
        locationRepository.observeLocationUpdates().collect {
            send(DeviceLocation(Coordinate(it.location.latitude, it.location.longitude)))
        }
    }
}
