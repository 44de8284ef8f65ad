package com.rallara.mobile.common.discovery.domain.usecase

import com.rallara.mobile.common.discovery.domain.model.Coordinate
import com.rallara.mobile.common.discovery.domain.model.UserLocation
import com.rallara.mobile.common.discovery.domain.model.futureuse.UserMobileAppPingRequest

/** A ping the app sent: when ([amount], epoch milliseconds) and where. */
data class AppPingEvent(val amount: Long, val coordinate: Coordinate)

/** Sends the app's ping to the server and remembers the last one sent. */
interface AppPingRepository {
    /** The last ping recorded with [track], or null when none was. */
    suspend fun lastPing(): AppPingEvent?

    /** Tells the server where the user is, from which app version and kind of device. */
    suspend fun sendPing(
        userLocation: UserLocation,
        appVersion: Double?,
        deviceType: UserMobileAppPingRequest.DeviceType,
    )

    /** Records [ping] as the last one sent. */
    suspend fun track(ping: AppPingEvent)
}

/** The app version as the ping request carries it: the leading "major.minor" as a number. */
object SearchRadiusCalculator {
    fun calculate(appVersion: String): Double? =
        Regex("""^\d+(\.\d+)?""").find(appVersion.trim())?.value?.toDoubleOrNull()
}
