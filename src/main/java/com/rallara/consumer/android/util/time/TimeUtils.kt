/*
 * Converts between Date and ISO-8601-style text in UTC. Formatting emits whole seconds with a
 * literal Z suffix. Parsing first tries Instant.parse, which needs a full instant with a zone
 * designator. On any failure it logs and falls back to a zone-less pattern read as UTC, and
 * returns null if that also fails.
 */
package com.rallara.consumer.android.util.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

fun Date.formatDateISO8601(): String {
    // The quoted 'Z' is plain text, not a zone field, so the UTC zone set below is what makes the
    // suffix accurate; milliseconds are dropped.
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(this)
}

fun String.parseExtractedTimestamp(): Date? = try {
    Date.from(Instant.parse(this))
} catch (exception: Exception) {
    Timber.d(exception, "Can't parse date of extracted date&time field: %s", this)
    try {
        // DateFormat.parse(String) may stop before the end of the text, so trailing characters
        // after the seconds, such as fractional seconds, do not make this fallback fail.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(this)
    } catch (parseException: ParseException) {
        Timber.d(parseException, "Can't parse date of extracted date&time field: %s", this)
        null
    }
}
