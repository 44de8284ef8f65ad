/*
 * Draws a full-width notification row with an icon and a message. The banner type sets the border,
 * background, icon and text colours. The filled flag turns only the border and background on or
 * off. The icon and message are spaced evenly and centred vertically inside rounded, padded
 * bounds.
 */
package com.rallara.mobile.common.design.components.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.design.theme.BorderWidth
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles

@Composable
fun BannerNotification(
    type: BannerType, message: String, modifier: Modifier = Modifier, filled: Boolean = true
) {
    // When filled is false, the border and background become transparent, but the icon tint and
    // text colour still come from the type.
    val borderColor = if (filled) type.borderColor else Color.Transparent
    val bgColor = if (filled) type.backgroundColor else Color.Transparent
    // The border and background use the same small rounded shape, so their corners line up.
    // Because padding comes last in the chain, it lies inside both, which keeps the icon and text
    // away from the border.
    Row(
        modifier = modifier
            .border(
                width = BorderWidth.regular, color = borderColor, shape = RoundedCornerShape(CornerRadius.small)
            )
            .fillMaxWidth()
            .background(
                color = bgColor, shape = RoundedCornerShape(CornerRadius.small)
            )
            .padding(horizontal = Spacing.medium, vertical = Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services skip the icon, so the message
        // alone carries the meaning.
        Icon(
            painterResource(type.iconRes), contentDescription = null, tint = type.iconTint
        )
        // Copying the body style changes only its colour, so the font settings stay the same in
        // every banner type.
        Text(
            message, style = TextStyles.body().copy(color = type.textColor)
        )
    }
}
