/*
 * Runs geofence initialisation in the background through WorkManager. The companion helpers build
 * input data holding coordinates and a re-init flag, then enqueue a one-time request with no delay
 * under a single unique name, replacing any pending one. When the work runs, doWork waits for the
 * fused provider's last known location. It falls back to the input coordinates and then to fixed
 * defaults, and passes the result with the flag to GeofenceUtils.initGeofence.
 * InactiveUserGeofenceSetupWorker overrides only getUniqueWorkName.
 */
package com.rallara.consumer.android.geofence

import android.content.Context
import android.location.Location
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.rallara.consumer.android.utils.Const
import com.rallara.consumer.android.utils.GeofenceUtils
import java.util.concurrent.TimeUnit
import timber.log.Timber

open class InitGeofenceWorker(
        context: Context,
        workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {

        const val LATITUDE_PARAM = "LATITUDE"
        const val LONGITUDE_PARAM = "LONGITUDE"
        private const val RE_INIT_PARAM = "RE_INIT"
        private const val WORK_NAME = "InitGeofenceWorker"
        private const val DEFAULT_LATITUDE = 38.907192
        private const val DEFAULT_LONGITUDE = -77.036871

        /**
         * Sets the re-init flag to true along with the coordinates.
         */
        @JvmStatic fun newInputData(latitude: Double, longitude: Double): Data =
                Data.Builder()
                        .putDouble(LATITUDE_PARAM, latitude)
                        .putDouble(LONGITUDE_PARAM, longitude)
                        .putBoolean(RE_INIT_PARAM, true)
                        .build()

        /**
         * Empty data: doWork reads reinit as false, and its coordinates come from the last
         * location or the defaults.
         */
        @JvmStatic fun newReInitInputData(): Data = Data.Builder().build()

        @JvmStatic fun schedule(context: Context) {
            schedule(context, newReInitInputData())
        }

        /**
         * Passes the event's location as input and sets reinit to true.
         */
        @JvmStatic fun scheduleReInit(context: Context, location: Location) {
            Timber.d("GEO event schedule watcher region event handling at: %s", location)
            schedule(context, newInputData(location.latitude, location.longitude))
        }

        @JvmStatic fun schedule(context: Context, data: Data) {
            val request = OneTimeWorkRequest.Builder(InitGeofenceWorker::class.java)
                    .setInputData(data)
                    .setInitialDelay(0, TimeUnit.MILLISECONDS)
                    .build()

            WorkManager.getInstance(context.applicationContext)
                    .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }

        /**
         * Cancels only work under this class's name; the inactive-user work has its own name and
         * is untouched.
         */
        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        }

    }

    private val fusedLocationProvider = LocationServices.getFusedLocationProviderClient(context)

    override fun doWork(): Result {
        Timber.d("Doing: %s:, run attempt = %d", getUniqueWorkName(), runAttemptCount)

        // Blocks the worker thread for up to four minutes; a timeout or a failed task throws from
        // Tasks.await instead of returning null.
        val location = Tasks.await(fusedLocationProvider.lastLocation, 4 * 60, TimeUnit.SECONDS)

        // Without a last known location, fall back to the input data, then to a default location
        val latitude = location?.latitude ?: inputData.getDouble(LATITUDE_PARAM, DEFAULT_LATITUDE)
        val longitude = location?.longitude ?: inputData.getDouble(LONGITUDE_PARAM, DEFAULT_LONGITUDE)
        // A missing flag reads as false, as with newReInitInputData or the inactive-user schedule.
        val reinit = inputData.getBoolean(RE_INIT_PARAM, false)

        GeofenceUtils.initGeofence(applicationContext, latitude, longitude, reinit)

        Timber.d("Finishing: %s", getUniqueWorkName())
        return Result.success()
    }

    @Const.WorkerName
    open fun getUniqueWorkName(): String = WORK_NAME

}
