/*
 * Draws a map pin tooltip as a text bubble with a small arrow below it. The arrow is tinted with
 * the bubble's background color, so the two read as one shape. The Column centers both children,
 * which keeps the arrow under the middle of the bubble at any text width.
 */
package com.rallara.mobile.common.discovery.presentation.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.AppTypography
import com.rallara.mobile.common.design.theme.Corners
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors

@Composable
fun PinMarkerTooltip(text: String, modifier: Modifier = Modifier) {

    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = modifier) {
        // Clip comes before background, so the rectangular fill is cut to the rounded corners.
        // Padding comes last, so it insets the text inside the filled area.
        Text(
            text = text,
            modifier = Modifier
                .clip(RoundedCornerShape(Corners.tooltipRadius))
                .background(
                    color = AppColors.Tooltip.background, shape = RectangleShape
                )
                .padding(horizontal = Spacing.tooltipHorizontal, vertical = Spacing.tooltipVertical),
            color = TextColors.onTooltip,
            style = AppTypography.tooltip()
        )
        Icon(
            painter = painterResource(IconResources.tooltipArrow),
            contentDescription = null,
            tint = AppColors.Tooltip.background
        )
    }
}
