/*
 * Holds one offer's attributes as an immutable value; distance is in miles, and locationUuid,
 * numCashbackOffersAttrName and netPriceAttrName may be null.
 */
package com.rallara.consumer.android.discover.domain.model

data class OfferAnalyticsModel(
    val offerUuid: String,
    val category: String,
    val cashbackOffer: Double,
    val distanceFromUserMiles: Double,
    val pinSize: RecommendedSize,
    val numOffersAttrName: String,
    val numCashbackOffersAttrName: String?,
    val netPriceAttrName: String?,
    val hasOffersRemaining: Boolean,
    val isReceiptless: Boolean,
    val offerType: String,
    val locationUuid: String?,
)
