/*
 * Bundles a pin-selected event's offer type, site uuid, offer counts and property map.
 */
package com.rallara.consumer.android.analytic

data class PinSelectedEventParams(
    val offerType: String,
    val propMap: Map<String, Any>,
    val siteUuid: String,
    val offersAvailable: Boolean?,
    val offersRemaining: Int?,
    val discovery2Version: Boolean,
)
