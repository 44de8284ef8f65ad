/*
 * Coordinates paired with the computed distance and the in-range result.
 */
package com.rallara.consumer.android.location.domain.model

data class UserInsideRangeModel(
    val latitude: Double,
    val longitude: Double,
    val userIsInsideRange: Boolean,
    val distanceInMeters: Double
)
