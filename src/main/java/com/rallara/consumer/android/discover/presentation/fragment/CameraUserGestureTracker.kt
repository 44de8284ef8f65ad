package com.rallara.consumer.android.discover.presentation.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class CameraUserGestureTracker(private val discoverFragment: DiscoverFragment) {
    /**
     * This method collects the camera states and starts an auto search when a user-initiated move ends
     */
    suspend fun CoroutineScope.collectCameraStates() {
        // Holds the previous camera state between emissions; null before the first one.
        val lastState = Ref.ObjectRef<CameraState?>()

        // If the map has no camera state flow yet, nothing is collected and this returns at once.
        discoverFragment.googleMapFragment.getCameraStateFlow()?.collect(
            CameraUserGestureCollector(lastState, discoverFragment)
        )
    }
}
