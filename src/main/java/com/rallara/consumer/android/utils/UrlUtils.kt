/*
 * Builds the restaurant-owner link with fixed UTM source, medium and campaign values.
 */
package com.rallara.consumer.android.utils

import android.net.Uri

object UrlUtils {
    private const val HTTPS_SCHEME = "https"

    private const val AUTHORITY_GET_UPSIDE_APP = "app.example"

    private const val PATH_BUSINESS = "business"
    private const val PATH_RESTAURANT = "restaurant"

    private const val QUERY_PARAM_UTM_SOURCE = "utm_source"
    private const val UTM_SOURCE_APP_VALUE = "app"

    private const val QUERY_PARAM_UTM_MEDIUM = "utm_medium"
    private const val UTM_MEDIUM_RESTAURANT_OWNER_VALUE = "restaurantowner"

    private const val QUERY_PARAM_UTM_CAMPAIGN = "utm_campaign"
    private const val UTM_CAMPAIGN_BUTTON_VALUE = "button"

    private const val QUERY_PARAM_UTM_TERM = "utm_term"
    private const val UTM_TERM_UNKNOWN_VALUE = "Unknown"

    @JvmStatic
    fun createRestaurantWorkAtOrOwnerTrackUrl(dmaTerritory: String?): String {
        return Uri.Builder()
            .scheme(HTTPS_SCHEME)
            .authority(AUTHORITY_GET_UPSIDE_APP)
            .appendPath(PATH_BUSINESS)
            .appendPath(PATH_RESTAURANT)
            .appendQueryParameter(QUERY_PARAM_UTM_SOURCE, UTM_SOURCE_APP_VALUE)
            .appendQueryParameter(QUERY_PARAM_UTM_MEDIUM, UTM_MEDIUM_RESTAURANT_OWNER_VALUE)
            .appendQueryParameter(QUERY_PARAM_UTM_CAMPAIGN, UTM_CAMPAIGN_BUTTON_VALUE)
            .appendQueryParameter(QUERY_PARAM_UTM_TERM, dmaTerritory ?: UTM_TERM_UNKNOWN_VALUE)
            .build()
            .toString()
    }
}
