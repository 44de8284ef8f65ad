/*
 * Converts raw category strings into known OfferCategory values and picks a location radius in
 * meters for each category.
 */
package com.rallara.consumer.android.offer.category.utils

import com.rallara.consumer.android.data.source.offer.category.OfferCategory

class OfferCategoryUtils {

    /**
     * Gives an empty list for a null or empty input; strings for which OfferCategory.from returns
     * null are dropped rather than failing the whole parse.
     */
    fun parseSupportedOfferCategoriesStrs(offerCategoriesStrs: List<String>?): List<OfferCategory> =
        offerCategoriesStrs
            ?.takeIf(List<String>::isNotEmpty)
            ?.mapNotNull { str -> OfferCategory.from(str) }
            ?.toList()
            .orEmpty()

    companion object {

        private const val LOCATION_RADIUS_DEFAULT = 150.0F // 150m
        private const val LOCATION_RADIUS_RESTAURANT = 160.934 // 0.1 mile
        private const val LOCATION_RADIUS_GAS = 160.934 // 0.1 mile
        private const val LOCATION_RADIUS_GROCERY = 804.672 // 0.5 mile

        // Only restaurant, gas and grocery have their own radius; every other category falls back
        // to the 150 m default, which is declared as a Float and widened to Double here.
        fun OfferCategory.getOfferValidLocationRadius(): Double =
            when (this) {
                OfferCategory.RESTAURANT -> LOCATION_RADIUS_RESTAURANT
                OfferCategory.GAS -> LOCATION_RADIUS_GAS
                OfferCategory.GROCERY -> LOCATION_RADIUS_GROCERY
                else -> LOCATION_RADIUS_DEFAULT.toDouble()
            }
    }
}
