/*
 * Declares the two restaurant-request navigation events; only Root carries data, a success flag.
 */
package com.rallara.consumer.android.map.presentation.navigation

sealed interface RequestRestaurantNavigationEvent {
    data class Root(val isSuccess: Boolean) : RequestRestaurantNavigationEvent
    data object Back : RequestRestaurantNavigationEvent
}
