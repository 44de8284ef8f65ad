package com.rallara.consumer.android.utils

import java.time.Duration
import java.time.Instant
import java.util.Date

/** The same moment as a java.util.Date (millisecond precision). */
fun Instant.toDate(): Date = Date.from(this)

/**
 * Whole days and the whole hours left over between this instant and [other]
 * (for example 3 days 14 hours gives 3 to 14); negative when [other] is earlier.
 */
fun Instant.calculateNumberOfDaysHoursBetween(other: Instant): Pair<Long, Long> {
    val duration = Duration.between(this, other)
    val days = duration.toDays()
    val hours = duration.minusDays(days).toHours()
    return days to hours
}
