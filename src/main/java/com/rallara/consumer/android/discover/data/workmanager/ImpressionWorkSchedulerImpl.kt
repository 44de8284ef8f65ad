/*
 * Schedules background work through WorkManager for impression uploads and per-offer linger
 * checks. Impression work is enqueued only when the offer impressions cache holds entries, under
 * one fixed unique name, and it runs only when the device has a network and the battery is not
 * low. Linger work carries the impression as JSON, is named by the impression's key and is delayed
 * by whatever the supplied block returns at scheduling time. stopWorkById cancels unique work by
 * that same name.
 */
package com.rallara.consumer.android.discover.data.workmanager

import android.annotation.SuppressLint
import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.google.gson.Gson
import com.rallara.consumer.android.discover.data.datasource.OfferImpressionsCache
import com.rallara.consumer.android.discover.data.workmanager.workers.ImpressionWorker
import com.rallara.consumer.android.discover.data.workmanager.workers.LingerWorker
import com.rallara.consumer.android.discover.domain.model.OfferImpression

import java.util.UUID
import java.util.concurrent.TimeUnit

@SuppressLint("RestrictedApi")
class ImpressionWorkSchedulerImpl(
    context: Context,
    private val offerImpressionsCache: OfferImpressionsCache,
    private val lingerTimeOptimizelyBlock: () -> Long
) :
    ImpressionWorkScheduler {

    private val workManager by lazy { WorkManager.getInstance(context) }
    private val gson by lazy { Gson() }

    companion object {

        /**
         * Initial retry backoff in seconds, which the exponential policy below doubles on each
         * further attempt.
         */
        private const val BACKOFF_DELAY = 5L

        /**
         * A name-based UUID from a fixed string is the same on every launch, so the unique work
         * below finds work enqueued earlier.
         */
        private val IMPRESSION_TRACK_UNIQUE_ID = UUID.nameUUIDFromBytes("IMPRESSION_TRACK_UNIQUE_ID".toByteArray())
    }

    override suspend fun scheduleImpressionWorker() {
        // An empty cache leaves nothing to upload, so no work is enqueued.
        if (offerImpressionsCache.isEmpty()) {
            return
        }

        val impressionWorkConstraints = Constraints.Builder()
            .apply { setRequiredNetworkType(androidx.work.NetworkType.CONNECTED) }
            .setRequiresBatteryNotLow(true)
            .build()

        // The request id and the unique work name come from the same UUID, so the work can be
        // looked up either way.
        val impressionTrackWorkRequest = OneTimeWorkRequestBuilder<ImpressionWorker>()
            .setConstraints(impressionWorkConstraints)
            .setId(IMPRESSION_TRACK_UNIQUE_ID)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, BACKOFF_DELAY, TimeUnit.SECONDS)
            .build()

        // KEEP leaves enqueued or running work in place and replaces finished work.
        workManager.enqueueUniqueWork(
            IMPRESSION_TRACK_UNIQUE_ID.toString(),
            ExistingWorkPolicy.KEEP,
            impressionTrackWorkRequest
        )
    }

    override suspend fun scheduleLingerWorker(offerImpression: OfferImpression) {
        // Data holds only primitive and string values, so the impression is stored as a JSON
        // string under LINGER_WORKER_KEY.
        val json = gson.toJson(offerImpression)

        val inputData = Data.Builder()
            .putString("LINGER_WORKER_KEY", json)
            .build()

        // The block runs on every call, so each linger request can get a different delay in
        // milliseconds.
        val lingerRequest = OneTimeWorkRequestBuilder<LingerWorker>()
            .setInitialDelay(lingerTimeOptimizelyBlock(), TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .build()

        // REPLACE cancels pending linger work under the same key and starts a new delay, so only
        // the latest impression for a key waits.
        workManager.enqueueUniqueWork(
            offerImpression.getKey(),
            ExistingWorkPolicy.REPLACE,
            lingerRequest
        )
    }

    /**
     * Matches unique work names, such as an impression key, not request ids.
     */
    override suspend fun stopWorkById(id: String) {
        workManager.cancelUniqueWork(id)
    }
}
