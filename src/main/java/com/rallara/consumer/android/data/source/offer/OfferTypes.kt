/*
 * Holds counts of offers in each category: receiptless, gas, restaurant, grocery, retail and
 * service.
 */
package com.rallara.consumer.android.data.source.offer

data class OfferTypes(
    val numOfReceiptlessOffers: Int,
    val numOfGasOffers: Int,
    val numOfRestaurantOffers: Int,
    val numOfGroceryOffers: Int,
    val numOfRetailOffers: Int,
    val numOfServiceOffers: Int
)
