/*
 * Sealed set of navigation events handled by FiltersNavigationRouter; Back is the only event.
 */
package com.rallara.consumer.android.map.presentation.navigation

sealed interface FiltersNavigationEvent {
    data object Back : FiltersNavigationEvent
}
