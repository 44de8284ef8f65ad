/*
 * Background job that takes an offer's notification title, text and back-stack flags from its
 * WorkManager input and passes them, with the injected claim intent, to the notify callback. The
 * hashCode of the offer UUID becomes the notification id.
 */
package com.rallara.consumer.android.discover.data.workmanager.workers

import android.content.Context
import android.content.Intent

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.rallara.consumer.android.discover.domain.model.DiscoverPostClaimNotificationParams

class DiscoverPostClaimNotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val claimIntent: Intent,
    private val notify: (DiscoverPostClaimNotificationParams) -> Unit,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val offerUuid = inputData.getString("offerUuid")
        // A missing offerUuid gives id 0 for every such input.
        val offerId = offerUuid?.hashCode() ?: 0
        val title = inputData.getString("contentTitle")
        val text = inputData.getString("contentText")
        // -1 is passed on when the key is absent.
        val backStackFlags = inputData.getInt("notificationIntentType", -1)
        // Without both title and text nothing is posted, yet success is returned, so the job is
        // not retried.
        if (text != null && title != null) {
            val params =
                DiscoverPostClaimNotificationParams(title, text, offerId, claimIntent, backStackFlags)
            notify(params)
        }
        return Result.success()
    }
}
