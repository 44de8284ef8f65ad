/*
 * Turns each notification request into one-time WorkManager work for LocalNotificationWorker, with
 * the request's fields as input data. Scheduled shows and scheduled removals are tagged with their
 * id, so one CancelNotifications can drop both at once before removing what is already shown.
 */
package com.rallara.mobile.common.local.notification.presentation

import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.rallara.mobile.common.local.notification.domain.CancelNotifications
import com.rallara.mobile.common.local.notification.domain.LocalNotificationRequest
import com.rallara.mobile.common.local.notification.domain.LocalNotificationScheduler
import com.rallara.mobile.common.local.notification.domain.ScheduleCancellation
import com.rallara.mobile.common.local.notification.domain.ScheduleNotification
import com.rallara.mobile.common.local.notification.presentation.LocalNotificationWorker.Companion.KEY_DEEP_LINK
import com.rallara.mobile.common.local.notification.presentation.LocalNotificationWorker.Companion.KEY_ID
import com.rallara.mobile.common.local.notification.presentation.LocalNotificationWorker.Companion.KEY_SUBTITLE
import com.rallara.mobile.common.local.notification.presentation.LocalNotificationWorker.Companion.KEY_TITLE
import java.util.concurrent.TimeUnit

/** Runs each request as delayed work tagged with its id, so the id's pending work can be cancelled. */
class WorkManagerLocalNotificationScheduler(private val workManager: WorkManager) : LocalNotificationScheduler {
    /**
     * For example, a show at 30 minutes and a removal at 60 minutes, both tagged x, are both
     * dropped by CancelNotifications(x).
     */
    override fun handle(request: LocalNotificationRequest) {
        when (request) {
            is ScheduleNotification -> enqueue(
                request.id,
                request.delayMs,
                workDataOf(KEY_ID to request.id, KEY_TITLE to request.title, KEY_SUBTITLE to request.subtitle, KEY_DEEP_LINK to request.deepLink),
            )
            is ScheduleCancellation -> enqueue(request.id, request.delayMs, workDataOf(KEY_ID to request.id))
            is CancelNotifications -> {
                // Cancelling before enqueueing means the removal below is not dropped by this
                // call.
                workManager.cancelAllWorkByTag(request.id)
                // The removal runs with no delay and no tag, so a later cancel of the same id does
                // not drop it.
                enqueue(null, 0, workDataOf(KEY_ID to request.id))
            }
        }
    }

    /**
     * A null tag leaves the work untagged; a zero delay lets it run as soon as WorkManager allows.
     */
    private fun enqueue(tag: String?, delayMs: Long, data: Data) {
        val work = OneTimeWorkRequestBuilder<LocalNotificationWorker>()
            .setInputData(data)
            .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
        tag?.let(work::addTag)
        workManager.enqueue(work.build())
    }
}
