/*
 * Groups card digits, extra properties and an offer type for a check-in event.
 */
package com.rallara.consumer.android.analytic

data class CheckInAppsFlyerEventParams constructor(
        val cardFirst6Digits: String?,
        val cardLast4Digits: String?,
        val propMap: Map<String, Any?>?,
        val offerType: String?
)
