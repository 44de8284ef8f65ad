package com.rallara.consumer.android.data.source

import java.math.BigDecimal
import java.util.Date

class DateMapper {
    /**
     * Converts a [Date] to its epoch time in seconds.
     */
    fun fromDate(date: Date): BigDecimal {
        // Integer division drops milliseconds, e.g. 1500 ms becomes 1 second.
        val seconds : Long = date.time / 1000
        return BigDecimal.valueOf(seconds)
    }

    /**
     * Converts epoch time in seconds to a [Date]; null gives the epoch.
     */
    fun toDate(bigDecimal: BigDecimal?): Date {
        // Any fractional seconds are truncated by toLong before scaling to milliseconds.
        return Date(bigDecimal?.toLong()?.times(1000) ?: 0)
    }
}
