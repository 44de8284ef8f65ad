/*
 * Lets WorkManager build LocalNotificationWorker with the shared notification manager, which its
 * default factory cannot supply. The worker reads the request from its input data and either shows
 * or removes the notification for the id given there.
 */
package com.rallara.mobile.common.local.notification.presentation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/** Builds the notification workers with the notification manager; other workers are left to WorkManager. */
class LocalNotificationWorkerFactory(
    private val localNotificationManager: LocalNotificationManager,
) : WorkerFactory() {
    /**
     * Matches on the full class name that WorkManager passes in; returning null lets WorkManager
     * fall back to its default way of building the worker.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        if (workerClassName == LocalNotificationWorker::class.java.name) {
            LocalNotificationWorker(appContext, workerParameters, localNotificationManager)
        } else null
}

/** Shows the notification its data describes, or removes the notifications of its id when it has no title. */
class LocalNotificationWorker(
    appContext: Context,
    params: WorkerParameters,
    private val localNotificationManager: LocalNotificationManager,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        // Work without an id fails and runs no further, since there would be no notification to
        // show or remove.
        val id = inputData.getString(KEY_ID) ?: return Result.failure()
        val title = inputData.getString(KEY_TITLE)
        // Cancellation work is enqueued with only an id, so a missing title is what tells a
        // removal apart from a show.
        if (title == null) {
            localNotificationManager.cancel(id)
        } else {
            localNotificationManager.show(
                id, title, inputData.getString(KEY_SUBTITLE).orEmpty(), inputData.getString(KEY_DEEP_LINK).orEmpty(),
            )
        }
        // Success is returned whether the manager showed or removed anything.
        return Result.success()
    }

    /**
     * The data keys that the scheduler writes and this worker reads.
     */
    companion object {
        const val KEY_ID = "id"
        const val KEY_TITLE = "title"
        const val KEY_SUBTITLE = "subtitle"
        const val KEY_DEEP_LINK = "deepLink"
    }
}
