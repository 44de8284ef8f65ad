/*
 * Draws the 72 dp round shutter. Its click handler is picked once for each pair of onClick and
 * enabled values.
 */
package com.rallara.mobile.common.transactreceipt.presentation.camera.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp

/** The shutter: a ring round a filled circle; a disabled one does nothing on a click. */
@Composable
internal fun CameraButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    // Keyed on onClick and enabled, so the handler is rebuilt only when one of them changes. A
    // disabled button is still clickable, but it runs CameraButtonNoOp instead of onClick.
    val click = remember(onClick, enabled) { if (enabled) CameraButtonOnClick(onClick) else CameraButtonNoOp }
    // clip comes before drawBehind and clickable, so both the drawn indicator and the press ripple
    // stay inside the circle.
    Box(
        modifier = modifier
            .size(72.dp)
            .clip(CircleShape)
            .drawBehind(CameraButtonDrawIndicator)
            .clickable(onClick = click)
    )
}
