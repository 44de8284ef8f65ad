package com.rallara.consumer.android.location.domain.usecase

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.location.domain.model.UserInsideRangeModel
import com.rallara.consumer.android.location.domain.repository.UserLocationRepository
import java.math.BigDecimal

/**
 * A site range is circular, therefore, we have to calculate the distance of a user's current
 * location from the center of the rangeDistance (the site).
 *
 * [Param.rangeDistance] is passed in, thus not restricting this use case to any site in particular.
 */
class GetUserInsideRangeUseCase(
    private val repository: UserLocationRepository
) : UseCase<GetUserInsideRangeUseCase.Param, UserInsideRangeModel?> {

    /**
     * Returns null, not an exception, when the repository has no current location, so callers must
     * handle a null result.
     */
    override suspend fun invoke(param: Param) = repository.currentUserLocation()?.let { location ->
        val userLatLng = LatLng(location.latitude, location.longitude)
        // Great-circle distance in meters on a spherical Earth, compared against rangeDistance in
        // the same unit.
        val distance = SphericalUtil.computeDistanceBetween(userLatLng, param.siteLocation)
        // The Double goes through its string form so the BigDecimal holds the printed decimal, not
        // the binary expansion; a distance exactly equal to rangeDistance counts as inside.
        val isInsideRange = BigDecimal(distance.toString()).compareTo(param.rangeDistance) <= 0

        UserInsideRangeModel(
            latitude = location.latitude,
            longitude = location.longitude,
            userIsInsideRange = isInsideRange,
            distanceInMeters = distance
        )
    }

    /**
     * rangeDistance is a radius in meters around siteLocation.
     */
    data class Param(
        val siteLocation: LatLng,
        val rangeDistance: BigDecimal
    )
}
