/*
 * Turns the repository's last fix into a coordinate, or null when there is none yet.
 */
package com.rallara.mobile.common.location.domain.usecase

import com.rallara.mobile.common.discovery.domain.model.Coordinate
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Where the user was last seen, if anywhere yet. */
data class LastKnownLocation(val coordinate: Coordinate)

/**
 * Takes no input and gives null when no fix is known.
 */
interface LastKnownLocationUseCase : SuspendAction<Unit, LastKnownLocation?>

class LastKnownLocationUseCaseImpl(private val locationRepository: LocationRepository) : LastKnownLocationUseCase {
    /**
     * Only latitude and longitude are kept; accuracy, altitude, heading and speed are dropped.
     */
    override suspend fun invoke(param: Unit): LastKnownLocation? =
        locationRepository.lastKnownLocation()?.let { LastKnownLocation(Coordinate(it.location.latitude, it.location.longitude)) }
}
