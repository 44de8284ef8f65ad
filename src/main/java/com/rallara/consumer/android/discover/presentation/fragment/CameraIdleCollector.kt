/*
 * Handles each idle camera state: checks with the view model whether the user is at the visible
 * map center, then tracks the move as a zoom or a pan.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import com.rallara.consumer.android.discover.presentation.vm.DiscoverViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class CameraIdleCollector(private val discoverFragment: DiscoverFragment) :
    FlowCollector<CameraState.Idle> {
    override suspend fun emit(idleCameraState: CameraState.Idle) {
        val viewModel: DiscoverViewModel = discoverFragment.viewModel
        viewModel.checkIfUserInCenterOfBounds(discoverFragment.googleMapFragment.getVisibleMapRegionCenter())
        // Only a zoom change reruns the marker overlap logic; any idle state without a zoom change
        // counts as a pan.
        if (idleCameraState.zoomChanged) {
            discoverFragment.viewModel.trackUserZoomMap(discoverFragment.googleMapFragment.zoomLevel)
            discoverFragment.googleMapFragment.applyMarkerOverlapLogic()
        } else {
            discoverFragment.viewModel.trackUserPanMap()
        }
    }
}
