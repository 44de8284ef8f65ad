/*
 * Holds per-category counts of offers shown, plus two territory strings that may be null,
 * alongside two integer counts.
 */
package com.rallara.consumer.android.analytic

data class HubViewParams(
    val numOfGasOffersShown: Int,
    val numOfRestaurantOffersShown: Int,
    val numOfGroceryOffersShown: Int,
    val numOfPwgcOffersShown: Int,
    val userLocationTerritory: String?,
    val locationTerritory: String?,
    val freemiumOffersNotAvailableSiteUUIDs: Int,
    val freemiumOffersAvailableSiteUUIDs: Int
)
