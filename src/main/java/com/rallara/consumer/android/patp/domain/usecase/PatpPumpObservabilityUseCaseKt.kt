/*
 * Returns a Date's offset from the current moment in whole seconds, truncated toward zero; a date
 * 90.5 s ago gives -90.
 */
@file:JvmName("PatpPumpObservabilityUseCaseKt")

package com.rallara.consumer.android.patp.domain.usecase

import java.util.Date
import java.util.concurrent.TimeUnit

fun Date.differenceInSecondsFromNow(): Long {
    val now = Date()
    return TimeUnit.MILLISECONDS.toSeconds(this.time - now.time)
}
