/*
 * Re-collects upstream on each collect call and routes every value through a new
 * LoadOfferDetailsFilterCollector, so only Available location states reach the caller's collector.
 */
package com.rallara.consumer.android.discover.presentation.vm

import com.rallara.consumer.android.location.LocationAwareViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadOfferDetailsFilterFlow(
    private val upstream: Flow<LocationAwareViewModel.LocationState>
) : Flow<LocationAwareViewModel.LocationState> {

    override suspend fun collect(collector: FlowCollector<LocationAwareViewModel.LocationState>) {
        upstream.collect(LoadOfferDetailsFilterCollector(collector))
    }
}
