package com.rallara.consumer.android.discover.data.workmanager

import android.annotation.SuppressLint
import android.content.Context

import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.rallara.consumer.android.discover.data.workmanager.workers.DiscoverPostClaimNotificationWorker

import java.util.concurrent.TimeUnit

/**
 * Default implementation of [DiscoverPostClaimWorkScheduler]
 *
 * @constructor creates a new instance that is backed by the passed [Context]
 */
@SuppressLint("RestrictedApi", "NewApi")
internal class DiscoverPostClaimWorkSchedulerImpl(context: Context) : DiscoverPostClaimWorkScheduler {
    /**
     * Lazy, so WorkManager is only obtained on the first schedule or cancel.
     */
    private val workManager by lazy { WorkManager.getInstance(context) }

    companion object {

        /**
         * Data fields for [androidx.work.Worker] [Data]
         */
        const val KEY_OFFER_UUID = "offerUuid"
        const val KEY_CONTENT_TITLE = "contentTitle"
        const val KEY_CONTENT_TEXT = "contentText"
        const val KEY_NOTIFICATION_INTENT_TYPE = "notificationIntentType"

        /**
         * Notification intent type of a request that shows the notification
         */
        private const val NOTIFICATION_INTENT_TYPE_NOTIFY = 1

        /**
         * Notification intent type of a request that clears the notification
         */
        private const val NOTIFICATION_INTENT_TYPE_CLEAR = 2
    }

    /**
     * Build [WorkRequest] to execute [DiscoverPostClaimNotificationWorker]
     */
    private fun buildWorkRequest(
        delay: Long,
        notificationType: Int,
        offerUuid: String,
        contentTitle: String,
        contentText: String
    ): WorkRequest {
        val inputData = Data.Builder()
            .putString(KEY_OFFER_UUID, offerUuid)
            .putString(KEY_CONTENT_TITLE, contentTitle)
            .putString(KEY_CONTENT_TEXT, contentText)
            .putInt(KEY_NOTIFICATION_INTENT_TYPE, notificationType)
            .build()

        return OneTimeWorkRequestBuilder<DiscoverPostClaimNotificationWorker>()
            .setInputData(inputData)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .addTag(offerUuid)
            .build()
    }

    /**
     * Schedule Notifications based on different intervals
     */
    override fun schedulePostClaimNotification(offerUuid: String, contentTitle: String, contentText: String) {
        // Notify after 10 minutes, notify again after 2 hours, then clear after 1 day (600000,
        // 7200000 and 86400000 ms).
        val notifyAfterIntervals = listOf(
            WorkManagerConst.TEN_MIN_NOTIFICATION to NOTIFICATION_INTENT_TYPE_NOTIFY,
            WorkManagerConst.TWO_HOURS_NOTIFICATION to NOTIFICATION_INTENT_TYPE_NOTIFY,
            WorkManagerConst.ONE_DAY_NOTIFICATION to NOTIFICATION_INTENT_TYPE_CLEAR
        )

        val workRequests = notifyAfterIntervals.map {
            buildWorkRequest(it.first, it.second, offerUuid, contentTitle, contentText)
        }
        // All three requests are enqueued as independent work, so each delay counts from now.
        // Calling again for the same offer adds three more without replacing the earlier ones.
        workManager.enqueue(workRequests)
    }

    /**
     * Cancel Notifications batch by tag
     */
    override fun cancelPostClaimNotifications(tag: String) {
        // Pass the offer UUID used when scheduling. Work that has already finished is not
        // affected.
        workManager.cancelAllWorkByTag(tag)
    }
}
