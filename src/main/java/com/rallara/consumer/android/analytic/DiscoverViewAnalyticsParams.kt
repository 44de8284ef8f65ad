/*
 * Holds per-category offer counts shown on the discover view, for analytics reporting.
 */
package com.rallara.consumer.android.analytic

data class DiscoverViewAnalyticsParams(
    val numOffers: Int,
    val numOfGasOffersShown: Int,
    val numOfGroceryOffersShown: Int,
    val numOfRestaurantOffersShown: Int,
    val numOfMoreOffersShown: Int
)
