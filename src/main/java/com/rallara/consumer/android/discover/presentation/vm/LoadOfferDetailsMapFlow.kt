/*
 * Narrows a LocationState flow to Flow<Available> by collecting upstream through
 * LoadOfferDetailsMapCollector on each collect. Placed over LoadOfferDetailsFilterFlow, it gives a
 * typed flow whose cast never fails.
 */
package com.rallara.consumer.android.discover.presentation.vm

import com.rallara.consumer.android.location.LocationAwareViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadOfferDetailsMapFlow(
    private val upstream: Flow<LocationAwareViewModel.LocationState>
) : Flow<LocationAwareViewModel.LocationState.Available> {

    override suspend fun collect(collector: FlowCollector<LocationAwareViewModel.LocationState.Available>) {
        upstream.collect(LoadOfferDetailsMapCollector(collector))
    }
}
