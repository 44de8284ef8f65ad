/*
 * Queues a background auto search when a user-initiated camera move comes to rest, and cancels any
 * pending one whenever the camera is still moving.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class CameraUserGestureCollector(
    private val lastState: Ref.ObjectRef<CameraState?>,
    private val discoverFragment: DiscoverFragment
) : FlowCollector<CameraState> {
    override suspend fun emit(value: CameraState) {
        val state = lastState.element
        // An Idle that follows any state other than UserInitiatedMoveStarted does nothing here.
        if (state is CameraState.UserInitiatedMoveStarted && value is CameraState.Idle) {
            // Show auto search loading
            discoverFragment.binding.discoverMainLayout.discoverAutoSearchLoadingPb.show()
            discoverFragment.googleMapFragment.getVisibleMapRegionBounds()?.let {
                discoverFragment.viewModel.queueAutoSearchInBackground(it)
            }
        } else if (value !is CameraState.Idle) {
            discoverFragment.viewModel.cancelPendingAuthSearchInBackground()
        }
        // Saved after handling so the next emit compares against this state.
        lastState.element = value
    }
}
