package com.rallara.consumer.android.analytic

/**
 * Parameters for list view events
 *
 * @property listPositionOnScreen The position of the list on the screen.
 * @property numOfGasOffersShown The number of gas offers shown in the visible list offer view page.
 * @property numOfGroceryOffersShown The number of grocery offers shown in the visible list offer
 * view page.
 * @property numOfRestaurantOffersShown The number of restaurant offers shown in the visible list
 * offer view page.
 * @property numOfPwGCOffersShown The number of PwGC offers shown in the visible list offer view
 * page.
 * @property numOfMoreOffersShown The number of other offers shown in the visible list offer view page.
 * @property smallMapPinOffers Offers shown with small map pins
 * @property mediumMapPinOffers Offers shown with medium map pins
 * @property largeMapPinOffers Offers shown with large map pins
 * @property legacyPinOffers Offers shown with legacy pins
 * @property filterApplied Any filters that are applied
 * @property discovery2Version Whether the Discovery 2.0 version is used
 */
data class ListViewEventParams(
    val listPositionOnScreen: ListPositionOnScreen?,
    val numOfGasOffersShown: Int,
    val numOfGroceryOffersShown: Int,
    val numOfRestaurantOffersShown: Int,
    val numOfPwGCOffersShown: Int,
    val numOfMoreOffersShown: Int,
    val smallMapPinOffers: Set<String>? = null,
    val mediumMapPinOffers: Set<String>? = null,
    val largeMapPinOffers: Set<String>? = null,
    val legacyPinOffers: Set<String>? = null,
    val filterApplied: List<String>,
    val discovery2Version: Boolean
)
