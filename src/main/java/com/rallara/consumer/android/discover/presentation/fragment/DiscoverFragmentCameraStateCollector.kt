/*
 * Suspends while handing the map's camera states, filtered through IdleCameraStateFlow, to a
 * CameraIdleCollector for this fragment.
 */
package com.rallara.consumer.android.discover.presentation.fragment

internal suspend fun DiscoverFragment.collectCameraStates() {
    // Returns without collecting when the map delegate does not exist yet.
    val googleMapFragmentCameraStateFlow = googleMapFragment.getCameraStateFlow() ?: return
    IdleCameraStateFlow(googleMapFragmentCameraStateFlow)
        .collect(CameraIdleCollector(this))
}
