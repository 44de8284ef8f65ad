/*
 * Routes offer impression tracking to ImpressionWorkScheduler. There is one general impression
 * analytic job, plus per-impression linger jobs that are started and then stopped by id.
 * OfferImpressionsCache is only read here, to skip impressions it already contains.
 */
package com.rallara.consumer.android.discover.data.repository

import com.rallara.consumer.android.discover.data.datasource.OfferImpressionsCache
import com.rallara.consumer.android.discover.data.workmanager.ImpressionWorkScheduler
import com.rallara.consumer.android.discover.domain.model.OfferImpression
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferImpressionRepository

internal class DiscoverOfferImpressionRepositoryImpl(
    private val impressionWorkScheduler: ImpressionWorkScheduler,
    private val offerImpressionsCache: OfferImpressionsCache,
) : DiscoverOfferImpressionRepository {

    override suspend fun scheduleImpressionAnalytic() =
        impressionWorkScheduler.scheduleImpressionWorker()

    override suspend fun startLingerTracking(impression: OfferImpression) {
        // An impression already in the cache schedules no linger work, so repeated calls for it do
        // nothing.
        if (offerImpressionsCache.contains(offerImpression = impression)) return

        impressionWorkScheduler.scheduleLingerWorker(offerImpression = impression)
    }

    /**
     * The id goes to the scheduler as given. It is not checked against the cache.
     */
    override suspend fun stopLingerTracking(id: String) {
        impressionWorkScheduler.stopWorkById(id = id)
    }
}
