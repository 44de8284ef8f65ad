/*
 * Adds one offer impression, read as JSON from the work input, to the shared
 * OfferImpressionsCache. ImpressionWorker later pops everything from that cache and uploads it.
 */
package com.rallara.consumer.android.discover.data.workmanager.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters


import com.google.gson.Gson
import com.rallara.consumer.android.discover.data.datasource.OfferImpressionsCache
import com.rallara.consumer.android.discover.domain.model.OfferImpression

internal class LingerWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val offerImpressionsCache: OfferImpressionsCache,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // When no String input exists the chain yields null and the job fails. Otherwise the
        // parsed impression is cached and the job succeeds.
        inputData.keyValueMap.getSingleOfferImpression()
            ?.also(offerImpressionsCache::put)
            ?: return Result.failure()
        return Result.success()
    }

    /**
     * Takes the first String value in the map's iteration order, whatever its key. Values of other
     * types are skipped.
     */
    private fun Map<String, Any>.getSingleOfferImpression() =
        values.filterIsInstance(String::class.java)
            .takeIf { it.isNotEmpty() }
            ?.first()
            ?.mapToOfferImpression()

    /**
     * A new Gson is made for each call, and fromJson throws on malformed JSON rather than
     * returning null.
     */
    private fun String.mapToOfferImpression() =
        Gson().fromJson(this, OfferImpression::class.java)

    companion object {
        const val LINGER_WORKER_KEY = "LINGER_WORKER_KEY"
    }
}
