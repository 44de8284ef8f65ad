package com.rallara.mobile.common.transactreceipt.presentation.camera.helpers

import androidx.camera.core.TorchState

/**
 * Responsible for listening to torch state changes and invoking a callback with a boolean indicating if the torch is on or off.
 * @property callback A callback function that takes a Boolean to indicate the torch state.
 */
internal class TorchStateListener(private val callback: (Boolean) -> Unit) : (Int?) -> Unit {
    /**
     * Any value other than TorchState.ON, including null before the camera reports a state, counts
     * as off.
     */
    override fun invoke(torchState: Int?) {
        callback(torchState == TorchState.ON)
    }
}
