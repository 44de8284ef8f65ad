/*
 * Re-types a location-state flow as a flow of Available states through LocationMapCollector; it
 * does no filtering, so any non-Available upstream state fails collection.
 */
package com.rallara.consumer.android.discover.presentation.vm

import com.rallara.consumer.android.location.LocationAwareViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationMapFlow(private val upstream: Flow<LocationAwareViewModel.LocationState>) :
    Flow<LocationAwareViewModel.LocationState.Available> {

    override suspend fun collect(collector: FlowCollector<LocationAwareViewModel.LocationState.Available>) {
        upstream.collect(LocationMapCollector(collector))
    }
}
