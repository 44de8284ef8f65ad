/*
 * Narrows each location state to Available by an unchecked cast and forwards it; any other state
 * throws ClassCastException, so upstream must already be filtered.
 */
package com.rallara.consumer.android.discover.presentation.vm

import com.rallara.consumer.android.location.LocationAwareViewModel
import kotlinx.coroutines.flow.FlowCollector

class LocationMapCollector(private val downstream: FlowCollector<LocationAwareViewModel.LocationState.Available>) :
    FlowCollector<LocationAwareViewModel.LocationState> {
    override suspend fun emit(value: LocationAwareViewModel.LocationState) {
        value as LocationAwareViewModel.LocationState.Available

        downstream.emit(value)
    }
}
