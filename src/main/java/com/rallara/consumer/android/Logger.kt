/*
 * Logs an error to Timber at debug level and reports the throwable to Crashlytics.
 */
package com.rallara.consumer.android

import com.rallara.consumer.android.utils.CrashlyticsHelper
import timber.log.Timber

fun logError(throwable: Throwable?, msg: String) {
    Timber.d(throwable, msg)
    CrashlyticsHelper.logException(throwable)
}

/**
 * Renamed for the JVM because this extension and the top-level function would otherwise both
 * compile to logError(Throwable, String).
 */
@JvmName("logThrowableError")
fun Throwable.logError(msg: String) = logError(this, msg)
