/*
 * Collector used by LoadOfferDetailsMapFlow. A value that is not Available throws
 * ClassCastException out of the collect call, so it fits only upstream that is already filtered,
 * as LoadOfferDetailsFilterFlow does.
 */
package com.rallara.consumer.android.discover.presentation.vm

import com.rallara.consumer.android.location.LocationAwareViewModel
import kotlinx.coroutines.flow.FlowCollector

// Casts every incoming location state to an available one.
class LoadOfferDetailsMapCollector(
    private val downstream: FlowCollector<LocationAwareViewModel.LocationState.Available>
) : FlowCollector<LocationAwareViewModel.LocationState> {

    override suspend fun emit(value: LocationAwareViewModel.LocationState) {
        downstream.emit(value as LocationAwareViewModel.LocationState.Available)
    }
}
