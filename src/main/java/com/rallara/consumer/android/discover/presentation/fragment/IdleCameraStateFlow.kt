/*
 * Flow of only Idle camera states: collecting it collects the upstream flow through a filter that
 * drops non-idle states.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IdleCameraStateFlow(val upstream: Flow<CameraState>) :
    Flow<CameraState.Idle> {
    override suspend fun collect(collector: FlowCollector<CameraState.Idle>) {
        upstream.collect(IdleCameraStateFilterCollector(collector))
    }
}
