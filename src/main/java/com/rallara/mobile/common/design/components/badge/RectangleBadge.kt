/*
 * Draws a text label on a coloured background. The badge style supplies the background shape, the
 * inner padding and the text style, and the colour defaults to the button background.
 */
package com.rallara.mobile.common.design.components.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.rallara.mobile.common.design.components.badge.RectangleBadgeStyle as BadgeType
import com.rallara.mobile.common.design.theme.ButtonColors
import com.rallara.mobile.common.design.theme.TextColors

@Composable
fun RectangleBadge(
    text: String, type: BadgeType, modifier: Modifier = Modifier, color: Color = ButtonColors.background
) {
    // Because the background comes after wrapContentSize, it fills only the space the label and
    // its padding take up, not all the space the caller's modifier allows.
    Box(
        contentAlignment = Alignment.TopStart, modifier = modifier.wrapContentSize()
            .background(color, type.shape)
    ) {
        // The padding is on the Text inside the Box, so the background also covers it.
        Text(
            text = text, style = type.textStyle(), color = TextColors.primary, modifier = Modifier.padding(type.padding)
        )
    }
}
