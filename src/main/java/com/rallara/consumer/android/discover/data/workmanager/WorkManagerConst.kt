/*
 * Delays in milliseconds for post-claim notification work: 600000, 7200000 and 86400000.
 */
package com.rallara.consumer.android.discover.data.workmanager

import java.util.concurrent.TimeUnit

object WorkManagerConst {
    val TEN_MIN_NOTIFICATION = TimeUnit.MINUTES.toMillis(10)
    val TWO_HOURS_NOTIFICATION = TimeUnit.HOURS.toMillis(2)
    val ONE_DAY_NOTIFICATION = TimeUnit.DAYS.toMillis(1)
}
