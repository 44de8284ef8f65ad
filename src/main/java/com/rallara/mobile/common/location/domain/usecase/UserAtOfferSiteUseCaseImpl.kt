package com.rallara.mobile.common.location.domain.usecase

import com.rallara.mobile.common.location.domain.repository.LocationRepository
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

class UserAtOfferSiteUseCaseImpl(
    private val locationRepository: LocationRepository
) : UserAtOfferSiteUseCase {
    override suspend fun invoke(params: UserAtOfferSiteUseCase.Params): Boolean {
        // No known location counts as not at the site.
        val currentLocation = locationRepository.lastKnownLocation() ?: return false

        val lon1Degrees = params.coordinate.longitude
        val lon2Degrees = currentLocation.location.longitude
        val lat1Degrees = params.coordinate.latitude
        val lat2Degrees = currentLocation.location.latitude

        val deltaLonRadians = (lon1Degrees - lon2Degrees) * Math.PI / 180.0
        val lat1Radians = Math.PI * lat1Degrees / 180.0
        val lat2Radians = Math.PI * lat2Degrees / 180.0

        // Spherical law of cosines; rounding can push the argument slightly above 1 for nearly
        // identical points, so it is clamped to the range acos accepts.
        val angle = acos(
            (sin(lat1Radians) * sin(lat2Radians) + cos(lat1Radians) * cos(lat2Radians)
                    * cos(deltaLonRadians)).coerceIn(-1.0, 1.0)
        )

        // central angle in degrees times approximate meters per degree
        val distance = angle * 180.0 / Math.PI * 111139.0

        // The bound is inclusive. Distance and params.distance are both in meters, e.g. 0.001
        // degrees of arc ≈ 111 m.
        return distance <= params.distance
    }
}
