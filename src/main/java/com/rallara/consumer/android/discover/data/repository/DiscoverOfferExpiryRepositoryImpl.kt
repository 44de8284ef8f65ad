/*
 * Records and checks offer expiry times in the shared OfferExpiryCache, keyed by a caller-supplied
 * cache key. A dev block can override any given expiry with a relative time.
 */
package com.rallara.consumer.android.discover.data.repository

import com.rallara.consumer.android.discover.data.datasource.OfferExpiryCache
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository
import java.util.concurrent.TimeUnit

internal class DiscoverOfferExpiryRepositoryImpl(
    private val devExpiryTimeBlock: () -> Long?,
) : DiscoverOfferExpiryRepository {

    override suspend fun isScreenExpired(cacheKey: String): Boolean {
        val expiryTime = OfferExpiryCache.getExpiryTime(uuid = cacheKey)

        // A key with no stored time never counts as expired. A time equal to now is not yet
        // expired, because the test is strictly less than.
        return if (expiryTime != null) {
            expiryTime < System.currentTimeMillis()
        } else {
            false
        }
    }

    override fun setExpiryTime(cacheKey: String, expiryTime: Long?) {
        // The block returns seconds. For example, 30 at now = 1_000_000 ms gives 1_030_000 ms.
        val devExpiryTime = devExpiryTimeBlock()?.let { devExpiryTimeInSeconds ->
            System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(devExpiryTimeInSeconds)
        }
        val timeStamp: Long? = devExpiryTime ?: expiryTime
        // A null result writes nothing, so any earlier entry for the key stays.
        timeStamp?.let { OfferExpiryCache.putExpiryTime(uuid = cacheKey, expiryTime = timeStamp) }
    }

    override fun clearCache() {
        OfferExpiryCache.clearCache()
    }
}
