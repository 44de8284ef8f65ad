/*
 * Wraps one offer UUID string in a data class that is compared by value.
 */
package com.rallara.consumer.android.discover.analytics.params

data class ViewedCaptureReceiptEventParams(
    val offerUuid: String,
)
