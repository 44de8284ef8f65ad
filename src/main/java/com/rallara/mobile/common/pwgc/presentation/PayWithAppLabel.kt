/*
 * Shows the same small localized pay-with-app badge in two placements: a card variant pinned to
 * the end edge in the accent color, and a screen variant centered in the brand secondary color.
 */
package com.rallara.mobile.common.pwgc.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.components.badge.RectangleBadge
import com.rallara.mobile.common.design.components.badge.RectangleBadgeStyle
import com.rallara.mobile.common.design.resources.localized
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.SurfaceColors

@Composable
fun PayWithAppCardLabel(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then full width and an end inset, so the CenterEnd badge
    // sits just inside the card's right edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = Spacing.DefaultMedium),
        contentAlignment = Alignment.CenterEnd
    ) {
        RectangleBadge(text = Strings.payWithApp.localized(), color = AppColors.Accent.Accent500, type = RectangleBadgeStyle.Small)
    }
}

@Composable
fun PayWithAppScreenLabel(
    modifier: Modifier = Modifier
) {
    // Filling the width is what lets Center put the badge in the horizontal middle of the caller's
    // area.
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        RectangleBadge(text = Strings.payWithApp.localized(), color = AppColors.Brand.BrandSecondary, type = RectangleBadgeStyle.Small)
    }
}
