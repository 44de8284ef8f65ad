/*
 * Carries the fields reported when a user searches for a place.
 */
package com.rallara.consumer.android.analytic.utils

data class UserDidSearchForPlaceEventParams(
    val searchPlaceName: String?,
    val isDiscovery2Version: Boolean,
    val completedSearch: Boolean,
    val resultSelected: String?,
    val textEntered: String
)
