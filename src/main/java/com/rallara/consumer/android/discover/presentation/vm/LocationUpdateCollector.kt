/*
 * Reacts to each available user location only when the view model allows fetching on location
 * updates. In that case it records the location as last known, sends a location ping, and lets the
 * view model decide whether to trigger an offer fetch.
 */
package com.rallara.consumer.android.discover.presentation.vm

import com.rallara.consumer.android.location.LocationAwareViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class LocationUpdateCollector(private val model: DiscoverViewModel) :
    FlowCollector<LocationAwareViewModel.LocationState.Available> {

    override suspend fun emit(value: LocationAwareViewModel.LocationState.Available) {
        if (model.isFetchOffersOnLocationUpdateAllowed()) {
            Timber.d("SEND LOCATION PING")
            // Stored first; FetchOffersCoroutine copies lastKnownUserLocation into
            // userLocationOnLastSearch when a search starts.
            model.lastKnownUserLocation = value.userLocation
            model.sendUserLocationPing(value.userLocation)
            model.triggerOfferFetchByCameraMoveIfNeeded(value.userLocation)
        }
    }
}
