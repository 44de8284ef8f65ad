/*
 * Wraps a single nullable offerUuid, so two instances with equal UUIDs compare equal.
 */
package com.rallara.consumer.android.discover.analytics.params

data class ReceiptCaptureStartedEventParams(
    val offerUuid: String?,
)
