/*
 * Converts a domain user location into the remote API location type.
 */
package com.rallara.consumer.android.discover.data.mappers

import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.mobile_ui_client.model.UserLocation
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

fun UserLocationModel.toApiUserLocation(): UserLocation {
    return UserLocation().apply {
        // Going through toString keeps the shortest decimal form. For example, 0.1 becomes
        // BigDecimal 0.1 rather than the long binary expansion that BigDecimal(0.1) gives.
        latitude = BigDecimal(this@toApiUserLocation.latitude.toString())
        longitude = BigDecimal(this@toApiUserLocation.longitude.toString())
        // The value is treated as milliseconds and truncated to whole seconds, so 1700000000123
        // becomes 1700000000.
        recordedAtEpochSeconds = TimeUnit.MILLISECONDS.toSeconds(this@toApiUserLocation.recordedAtEpochSeconds).toInt()
    }
}
