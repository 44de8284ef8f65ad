/*
 * Holds, as one immutable value, the figures that describe a single map view: load time, place
 * densities per square mile, nearest distances, offer counts by kind, sets of offer ids by pin
 * size, and the search centre, radius and territories.
 */
package com.rallara.consumer.android.analytic

/**
 * As a data class, its equals, hashCode, toString and copy come from every constructor property,
 * so adding a field changes all four; only marginBannerState and the two territory fields may be
 * null, and the four maps type their values as Any.
 */
data class MapViewParams(
    val mapLoadedMillis: Long,
    val isSearchTypeLocation: Boolean,
    val stationsPerSqMile: Double,
    val gasStationsPerSqMile: Double,
    val restaurantsPerSqMile: Double,
    val groceriesPerSqMile: Double,
    val minStationDistance: Double,
    val minGasStationDistance: Double,
    val minRestaurantDistance: Double,
    val minGroceryDistance: Double,
    val numOffers: Int,
    val averageCashbackOffer: Double,
    val averageStationDistance: Double,
    val numOfReceiptlessOffersShown: Int,
    val numOfGasOffersShown: Int,
    val numOfRestaurantOffersShown: Int,
    val numOfGroceryOffersShown: Int,
    val numOfRetailOffersShown: Int,
    val numOfServiceOffersShown: Int,

    val numOffersMap: Map<String, Any>,
    val numCashbackGasOffersMap: Map<String, Any>,
    val numCashbackRestaurantOffersMap: Map<String, Any>,
    val numCashbackGroceryOffersMap: Map<String, Any>,
    val numOffersNetPriceMap: Map<String, Any>,
    val marginBannerState: String?,
    val averageMargin: Double,
    val centerLatLon: String,
    val limitedGasOffersShown: Set<String>,
    val limitedButEndedGasOffersShown: Set<String>,
    val siteUUIDs: Collection<String>,
    val userLocationTerritory: String?,
    val locationTerritory: String?,
    val searchRadiusSize: Double,
    val centerLocationBasedOn: String,
    val discovery2Version: Boolean,
    val smallMapPinOffers: Set<String>,
    val mediumMapPinOffers: Set<String>,
    val largeMapPinOffers: Set<String>,
    val numOfPwGCOffersShown: Int,
    val filterApplied: List<String>
)
