/*
 * Filters an upstream location-state flow down to Available states by wrapping each collector in
 * LocationFilterCollector, while keeping the general LocationState element type.
 */
package com.rallara.consumer.android.discover.presentation.vm

import com.rallara.consumer.android.location.LocationAwareViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationFilterFlow(private val upstream: Flow<LocationAwareViewModel.LocationState>) :
    Flow<LocationAwareViewModel.LocationState> {

    override suspend fun collect(collector: FlowCollector<LocationAwareViewModel.LocationState>) {
        upstream.collect(LocationFilterCollector(collector))
    }
}
