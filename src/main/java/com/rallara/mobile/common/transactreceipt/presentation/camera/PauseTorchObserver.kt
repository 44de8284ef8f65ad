/*
 * Registered on a component lifecycle, it acts only on pause, and every other callback is empty,
 * so resuming never re-enables the torch.
 */
package com.rallara.mobile.common.transactreceipt.presentation.camera

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.rallara.mobile.common.transactreceipt.presentation.camera.helpers.TorchManagerHolder

// Switches the torch off while the screen is paused.
class PauseTorchObserver(
    lifecycle: Lifecycle,
    private val torchHolder: TorchManagerHolder,
) : Lifecycle.Callbacks {

    override fun onPause() {
        // With no torch manager set yet, the call is skipped.
        torchHolder.torchManager?.setTorchEnabled(false)
    }

    override fun onStart() {}

    override fun onCreate() {}

    override fun onStop() {}

    override fun onDestroy() {}
}
