/*
 * Copies a platform Location's coordinates and time into the domain model.
 */
package com.rallara.consumer.android.location.data.mapper

import android.location.Location

import com.rallara.consumer.android.location.domain.model.UserLocationModel

internal fun Location.toUserLocationModel() = UserLocationModel(
    latitude = latitude,
    longitude = longitude,
    recordedAtEpochSeconds = time,
)
