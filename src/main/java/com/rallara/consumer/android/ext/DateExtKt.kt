/*
 * Measures how far a Date lies from the current time, in whole seconds or as an "HH:MM" label with
 * its zero parts stripped plus a unit word, and formats dates with SimpleDateFormat in the default
 * locale.
 */
package com.rallara.consumer.android.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

private const val ONE_THOUSAND = 1000
private const val SIXTY = 60
private const val TWENTY_FOUR = 24

fun Date.differenceInSecondsFromNow(): Long {
    // The result is positive for future dates and negative for past ones.
    val differenceInTimeInMillis = time - Date().time
    return TimeUnit.MILLISECONDS.toSeconds(differenceInTimeInMillis)
}

fun Date.differenceInHoursMinutesFromNow() =
    (time - Date().time).let { diff ->
        val diffMinutes = (diff / (ONE_THOUSAND * SIXTY)) % SIXTY
        // For example, 5,400,000 ms gives 30 minutes and 1 hour, shown as "01:30 hours", and
        // 1,800,000 ms gives "00:30", stripped to "30 minutes". Hours wrap at 24.
        val diffHours = (diff / (ONE_THOUSAND * SIXTY * SIXTY)) % TWENTY_FOUR
        "${String
            .format("%02d:%02d", diffHours, diffMinutes)
            .replace("00:", "")
            .replace(":00", "")} ${getProperSuffix(diffHours, diffMinutes)}"
    }

fun Date.formatDate(pattern: String = "MMM dd"): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(time)

fun getProperSuffix(hours: Long, minutes: Long): String {
    return when {
        // For example 2:00 renders as "02 hours" after the ":00" strip; only an exact 1:00 reads
        // "hour".
        hours == 1L && minutes == 0L -> "hour"
        hours == 0L && minutes > 1 -> "minutes"
        hours == 0L && minutes == 1L -> "minute"
        else -> "hours"
    }
}
