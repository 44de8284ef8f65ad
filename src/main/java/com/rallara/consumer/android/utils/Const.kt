package com.rallara.consumer.android.utils

import com.amazonaws.regions.Regions
import com.rallara.consumer.android.BuildConfig
import java.util.concurrent.TimeUnit

/**
 * App-wide constants of the legacy app.
 */
object Const {

    /** Debugging and automation aids are on in every build that is not a production build. */
    @JvmField
    val IS_DEBUG_AND_TESTING: Boolean = !BuildConfig.IS_PRODUCTION_BUILD

    /** Region of the Cognito identity pools and the S3 receipt bucket. */
    @JvmField
    val AWS_REGION: Regions = Regions.US_EAST_1

    /** Map camera zoom used when the map centres on the user or an offer. */
    const val DEFAULT_ZOOM = 14f

    /** A new analytics session uuid is made after this long without an event. */
    @JvmField
    val SESSION_UUID_REFRESH_TIMEOUT: Long = TimeUnit.MINUTES.toMillis(30)

    @JvmField
    val LOCATION_REQUEST_INTERVAL: Long = TimeUnit.SECONDS.toMillis(60)

    @JvmField
    val LOCATION_REQUEST_FASTEST_INTERVAL: Long = TimeUnit.SECONDS.toMillis(30)

    /** Marks a function that returns the unique name a worker is enqueued under. */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FUNCTION)
    annotation class WorkerName
}
