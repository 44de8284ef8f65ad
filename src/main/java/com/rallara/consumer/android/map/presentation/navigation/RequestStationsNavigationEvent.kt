/*
 * Declares the two parameterless navigation events for the station-request flow.
 */
package com.rallara.consumer.android.map.presentation.navigation

sealed interface RequestStationsNavigationEvent {
    data object Root : RequestStationsNavigationEvent
    data object Back : RequestStationsNavigationEvent
}
