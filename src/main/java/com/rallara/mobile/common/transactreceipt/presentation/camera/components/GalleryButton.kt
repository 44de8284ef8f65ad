/*
 * Draws a 48 dp black rounded square with a 2 dp dark gray border and a centered gallery icon. It
 * calls `onClick` when tapped and keeps no state of its own.
 */
package com.rallara.mobile.common.transactreceipt.presentation.camera.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.rallara.mobile.common.design.resources.IconResources

import com.rallara.mobile.common.design.theme.CornerRadius

@Composable
fun GalleryButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Border, background and clip share this one shape, so all three follow the same
    // `CornerRadius.medium` corners.
    val shape = RoundedCornerShape(CornerRadius.medium)
    // `clip` comes after `border` and `background` and before `clickable`, so it bounds the click
    // ripple to the rounded shape.
    Box(
        modifier = modifier
            .border(2.dp, Color.DarkGray, shape)
            .size(48.dp)
            .background(Color.Black, shape)
            .clip(shape)
            .clickable(onClick = onClick)
    ) {
        // With a null `contentDescription`, the icon gives screen readers no label.
        Image(
            painter = painterResource(id = IconResources.gallery),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
