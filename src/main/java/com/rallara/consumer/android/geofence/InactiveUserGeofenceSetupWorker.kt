/*
 * Schedules geofence setup for an inactive user, reusing InitGeofenceWorker's doWork under its own
 * unique work name. The companion's schedule puts the coordinates into input data and optionally
 * delays the run by a configured period. It then enqueues a one-time request that replaces any
 * pending one with the same name.
 */
package com.rallara.consumer.android.geofence

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.utils.Const
import java.util.concurrent.TimeUnit
import timber.log.Timber

class InactiveUserGeofenceSetupWorker(
        context: Context,
        params: WorkerParameters) : InitGeofenceWorker(context, params) {

    /**
     * doWork's log lines report this name; enqueueing and cancelling use the WORK_NAME constants
     * directly.
     */
    @Const.WorkerName override fun getUniqueWorkName(): String = WORK_NAME

    companion object {

        private const val WORK_NAME = "InactiveUserGeofenceSetupWork"

        @JvmStatic fun schedule(
                context: Context, latitude: Double, longitude: Double, addInitialDelay: Boolean) {

            Timber.d("Scheduling inactive user geofence setup work lat=%s lon=%s", latitude, longitude)

            // No RE_INIT flag is set here, so doWork reads reinit as false.
            val inputData = Data.Builder()
                    .putDouble(LATITUDE_PARAM, latitude)
                    .putDouble(LONGITUDE_PARAM, longitude)
                    .build()

            // With addInitialDelay the run waits the configured period, which setInitialDelay
            // reads as milliseconds; otherwise it runs at once.
            val delay = when {
                addInitialDelay -> App.getDependencyProvider(context)
                        .appConfigProvider
                        .userActiveForGeofencePeriod()
                else -> 0L }

            val request = OneTimeWorkRequest.Builder(InactiveUserGeofenceSetupWorker::class.java)
                    .setInputData(inputData)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .build()

            // REPLACE drops a still-pending request of this name, so only the latest coordinates
            // and delay take effect.
            WorkManager.getInstance(context)
                    .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)

            Timber.d("Scheduled inactive user geofence setup work lat=%s lon=%s", latitude, longitude)
        }

    }

}
