/*
 * Holds the edit fuel price screen's sole navigation event, Back.
 */
package com.rallara.consumer.android.discover.presentation.navigation

sealed class DiscoverEditFuelPriceNavigationEvent {
    object Back : DiscoverEditFuelPriceNavigationEvent()
}
