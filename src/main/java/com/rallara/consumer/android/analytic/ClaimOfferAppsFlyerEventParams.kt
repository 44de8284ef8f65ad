/*
 * Holds claim-offer event values, with numPinsClicked required and extra properties in a nullable
 * string-keyed map.
 */
package com.rallara.consumer.android.analytic

data class ClaimOfferAppsFlyerEventParams(
    val source: String?,
    val isSuccess: Boolean,
    val earningType: String?,
    val numPinsClicked: Int,
    val propMap: Map<String, Any?>?,
    val offerType: String?
)
