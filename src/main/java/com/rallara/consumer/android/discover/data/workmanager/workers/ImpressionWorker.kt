package com.rallara.consumer.android.discover.data.workmanager.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.rallara.consumer.android.discover.data.datasource.DiscoverOffersImpressionRemoteDataSource
import com.rallara.consumer.android.discover.data.datasource.OfferImpressionsCache

import timber.log.Timber

internal class ImpressionWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val offerImpressionsCache: OfferImpressionsCache,
    private val impressionsDataSource: DiscoverOffersImpressionRemoteDataSource,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // The cache is emptied before the upload; if the upload throws, these impressions are put
        // back (a later one of the same key cached since is kept), so the retry sends them.
        val offerImpressions = offerImpressionsCache.popAll()

        return try {
            impressionsDataSource.trackOfferImpressions(offerImpressions)
            Result.success()
        } catch (t: Throwable) {
            // Any failure, not only network errors, is logged and answered with a retry.
            Timber.e(t)
            offerImpressions.filterNot { it in offerImpressionsCache }.forEach(offerImpressionsCache::put)
            Result.retry()
        }
    }
}
