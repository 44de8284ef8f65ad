/*
 * Passes only Idle camera states on to the downstream collector and silently drops every other
 * state.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class IdleCameraStateFilterCollector(private val downstream: FlowCollector<CameraState.Idle>) :
    FlowCollector<CameraState> {
    override suspend fun emit(value: CameraState) {
        (value as? CameraState.Idle)?.let { downstream.emit(it) }
    }
}
