package com.rallara.consumer.android.data.source.checkin

import java.time.Instant

/**
 * Keeps check-in expiries on the device.
 */
interface CheckinLocalDataSource {

    /**
     * Stores incoming checkins.
     *
     * @param offerUuidToCheckinExpiry a [Map] from offer UUID to checkin expiration.
     */
    fun storeCheckinInfo(offerUuidToCheckinExpiry: Map<String, Instant?>)
}
