/*
 * Bundles check-in event data; only propMap and geoFenceRange are required, and the rest may be
 * null.
 */
package com.rallara.consumer.android.analytic

data class CheckInEventParams constructor(
    val cardFirst6Digits: String?,
    val cardLast4Digits: String?,
    val propMap: Map<String, Any?>,
    val siteUuid: String?,
    val offersLimit: Int?,
    val geoFenceRange: Double
)
