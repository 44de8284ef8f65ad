/*
 * A do-nothing () -> Unit, used where a handler is required but no action is needed.
 */
package com.rallara.mobile.common.transactreceipt.presentation.camera.components

internal object CameraButtonNoOp : () -> Unit {
    override fun invoke() {
        // nothing todo
    }
}
