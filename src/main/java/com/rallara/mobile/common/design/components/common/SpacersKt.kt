/*
 * Draws a full-width surface whose height is the system navigation bar inset, with a chosen color
 * and shadow elevation.
 */
package com.rallara.mobile.common.design.components.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun NavigationBarSpacer(
    size: Dp = 0.dp,
    color: Color = Color.Transparent,
) {
    // The size parameter sets elevation, not height; the height comes only from the inset padding
    // on the empty Box, and the 0.dp default gives no shadow.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = color,
        elevation = size,
        content = { Box(modifier = Modifier.navigationBarsPadding()) },
    )
}
