package com.rallara.consumer.android.utils

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/**
 * Parses an ISO-8601 date-time with an offset ("2021-03-04T05:06:07Z", "2021-03-04T05:06:07.5+02:00")
 * into an instant; null for null or text that does not parse.
 */
fun parseISO8601InstantDateTime(value: String?): Instant? =
    if (value == null) null else try {
        OffsetDateTime.parse(value).toInstant()
    } catch (e: DateTimeParseException) {
        null
    }

@JvmName("parseISO8601InstantDateTimeOf")
fun String.parseISO8601InstantDateTime(): Instant? = parseISO8601InstantDateTime(this)
