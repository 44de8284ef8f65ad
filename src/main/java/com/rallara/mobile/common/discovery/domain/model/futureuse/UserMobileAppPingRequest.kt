/*
 * Request body that carries the user's location, which is required, plus optional radius,
 * timezone, device type and app version, each serialized under a snake_case key and null when not
 * given.
 */
package com.rallara.mobile.common.discovery.domain.model.futureuse

import com.rallara.mobile.common.discovery.domain.model.UserLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserMobileAppPingRequest(
    @SerialName("user_location")
    val userLocation: UserLocation,
    @SerialName("search_radius")
    val searchRadius: Double? = null,
    @SerialName("user_timezone")
    val userTimezone: String? = null,
    @SerialName("device_type")
    val deviceType: DeviceType? = null,
    @SerialName("app_version")
    val appVersion: Double? = null,
) {

    /**
     * Lets callers pass device type and app version by position without naming them, and leaves
     * searchRadius and userTimezone null.
     */
    constructor(
        userLocation: UserLocation,
        deviceType: DeviceType?,
        appVersion: Double?
    ) : this(
        userLocation = userLocation,
        searchRadius = null,
        userTimezone = null,
        deviceType = deviceType,
        appVersion = appVersion
    )

    @Serializable
    enum class DeviceType(val value: String) {
        // The @SerialName annotations make these constants serialize as the lowercase strings
        // android and ios, which match their value fields.
        @SerialName("android")
        ANDROID("android"),
        @SerialName("ios")
        IOS("ios")
    }
}
