/*
 * Keeps offer expiry times by UUID in a process-wide in-memory map, lost when the process ends.
 */
package com.rallara.consumer.android.discover.data.datasource

object OfferExpiryCache {

    private val expiryCache = mutableMapOf<String, Long?>()

    fun putExpiryTime(uuid: String, expiryTime: Long) {
        expiryCache[uuid] = expiryTime
    }

    /**
     * Returns null for a UUID never stored, or after clearCache.
     */
    fun getExpiryTime(uuid: String): Long? {
        return expiryCache[uuid]
    }

    fun clearCache() {
        expiryCache.clear()
    }
}
