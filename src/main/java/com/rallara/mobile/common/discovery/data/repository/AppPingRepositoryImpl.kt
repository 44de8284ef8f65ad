/*
 * Implements the ping repository by sending pings through OffersDataSource and keeping the last
 * tracked ping in a key-value store as one comma-joined string. track writes that string and
 * lastPing reads it back. sendPing records nothing itself, so a ping is remembered only after a
 * separate call to track.
 */
package com.rallara.mobile.common.discovery.data.repository

import com.rallara.mobile.common.discovery.data.api.OffersDataSource
import com.rallara.mobile.common.discovery.domain.model.Coordinate
import com.rallara.mobile.common.discovery.domain.model.UserLocation
import com.rallara.mobile.common.discovery.domain.model.futureuse.UserMobileAppPingRequest
import com.rallara.mobile.common.discovery.domain.usecase.AppPingEvent
import com.rallara.mobile.common.discovery.domain.usecase.AppPingRepository
import com.rallara.mobile.common.storage.KeyValueStore

/** Pings through the offers service; the last ping is kept in the key-value store. */
class AppPingRepositoryImpl(
    private val offersDataSource: OffersDataSource,
    private val store: KeyValueStore,
) : AppPingRepository {

    override suspend fun lastPing(): AppPingEvent? {
        // No stored value gives null. Parts are read by position in the order track writes them,
        // so "1000,40.5,-73.9" gives time 1000 at latitude 40.5 and longitude -73.9.
        val parts = store.getString(KEY_LAST_PING)?.split(',') ?: return null
        return AppPingEvent(parts[0].toLong(), Coordinate(parts[1].toDouble(), parts[2].toDouble()))
    }

    override suspend fun sendPing(
        userLocation: UserLocation,
        appVersion: Double?,
        deviceType: UserMobileAppPingRequest.DeviceType,
    ) {
        offersDataSource.postAppPing(UserMobileAppPingRequest(userLocation, deviceType, appVersion))
    }

    override suspend fun track(ping: AppPingEvent) {
        // The field order here must stay the same as the positions lastPing reads.
        store.putString(KEY_LAST_PING, "${ping.amount},${ping.coordinate.latitude},${ping.coordinate.longitude}")
    }

    private companion object {
        const val KEY_LAST_PING = "lastAppPing"
    }
}
