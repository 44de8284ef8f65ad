/*
 * Wraps a callback as a () -> Unit object that forwards each invocation to onClick.
 */
package com.rallara.mobile.common.transactreceipt.presentation.camera.components

internal class CameraButtonOnClick(val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
