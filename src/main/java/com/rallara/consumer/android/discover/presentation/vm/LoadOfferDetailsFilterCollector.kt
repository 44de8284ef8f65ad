/*
 * Wraps a downstream collector for LoadOfferDetailsFilterFlow and drops any other state without a
 * trace, so downstream receives nothing until an Available state arrives.
 */
package com.rallara.consumer.android.discover.presentation.vm

import com.rallara.consumer.android.location.LocationAwareViewModel
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the location states that are available.
class LoadOfferDetailsFilterCollector(
    private val downstream: FlowCollector<LocationAwareViewModel.LocationState>
) : FlowCollector<LocationAwareViewModel.LocationState> {

    override suspend fun emit(value: LocationAwareViewModel.LocationState) {
        if (value is LocationAwareViewModel.LocationState.Available) {
            downstream.emit(value)
        }
    }
}
