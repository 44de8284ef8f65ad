/*
 * Declares expiry times per cache key, a suspending expiry check, and a full clear.
 */
package com.rallara.consumer.android.discover.domain.repository

interface DiscoverOfferExpiryRepository {
    fun setExpiryTime(cacheKey: String, expiryTime: Long?)
    suspend fun isScreenExpired(cacheKey: String): Boolean
    fun clearCache()
}
