/*
 * Draws a 40 dp circular flash toggle whose icon follows the `checked` value passed in. Tapping
 * sends the flipped value to `onFlashValueChange`, and the caller must pass it back as `checked`
 * for the icon to change.
 */
package com.rallara.mobile.common.transactreceipt.presentation.camera.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.rallara.mobile.common.design.resources.IconResources

@Composable
fun FlashButton(checked: Boolean, onFlashValueChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // Clipping to `CircleShape` before `toggleable` keeps the press ripple inside the circle.
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .toggleable(
                value = checked,
                onValueChange = onFlashValueChange
            )
    ) {
        // Only the icon shows the state. With a null `contentDescription`, the image gives screen
        // readers no label.
        Image(
            painter = if (checked) painterResource(IconResources.flashOn) else painterResource(IconResources.flashOff),
            contentDescription = null
        )
    }
}
