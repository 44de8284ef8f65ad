package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem

import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.RedeemEvent
import g2.z_2

/**
 * Effect result that sends the dismiss event when the screen leaves composition.
 */
class DisposeCallback(
    private val onEvent: (RedeemEvent) -> Unit,
) : z_2 {
    /**
     * Invokes cleanup event when disposed.
     */
    override fun dispose() {
        // Runs once per disposal, so the dismiss event is sent when the effect leaves composition
        // or its keys change.
        onEvent.invoke(RedeemEvent.DismissEvent)
    }
}
