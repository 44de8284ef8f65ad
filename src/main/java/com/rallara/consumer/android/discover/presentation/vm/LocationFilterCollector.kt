/*
 * Forwards only Available location states to the downstream collector and silently drops every
 * other state; LocationFilterFlow installs it on each collection.
 */
package com.rallara.consumer.android.discover.presentation.vm

import com.rallara.consumer.android.location.LocationAwareViewModel
import kotlinx.coroutines.flow.FlowCollector

class LocationFilterCollector(private val downstream: FlowCollector<LocationAwareViewModel.LocationState>) :
    FlowCollector<LocationAwareViewModel.LocationState> {
    override suspend fun emit(value: LocationAwareViewModel.LocationState) {
        if (value is LocationAwareViewModel.LocationState.Available) {
            downstream.emit(value)
        }
    }
}
