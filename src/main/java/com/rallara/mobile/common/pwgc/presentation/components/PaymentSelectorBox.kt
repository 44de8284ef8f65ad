/*
 * Draws a full-width, fixed-height, rounded selector row with a payment card on the left and a
 * trailing arrow on the right. The whole row is one tap target that calls onClick, and the caller
 * decides what a tap opens.
 */
package com.rallara.mobile.common.pwgc.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.pwgc.presentation.giftcard.components.CardIcon
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.theme.Borders
import com.rallara.mobile.common.design.theme.Corners
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.OutlineColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.SurfaceColors

@Composable
fun PaymentSelectorBox(
    cardBrandCode: String,
    lastFour: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clip comes before clickable so the press ripple stays inside the rounded corners. Padding
    // comes after clickable so the inner inset still counts as part of the tap area.
    Row(
        modifier = modifier.fillMaxWidth().height(Dimens.SelectorHeight).border(width = Borders.Thin, color = OutlineColors.Border, shape = RoundedCornerShape(Corners.Medium)).background(color = SurfaceColors.Neutral50, shape = RoundedCornerShape(Corners.Medium)).clip(RoundedCornerShape(Corners.Medium)).clickable { onClick() }.padding(Spacing.DefaultSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The brand code and lastFour pass unchanged to CardIcon. SpaceBetween keeps the icon at
        // the start and the arrow at the end.
        CardIcon(
            code = cardBrandCode,
            lastFour = lastFour,
        )
        // The arrow is decorative and has no content description, so screen readers skip it.
        Icon(
            painter = painterResource(IconResources.selectorArrow),
            contentDescription = null,
            modifier = Modifier.size(Dimens.DefaultLarge),
            tint = OutlineColors.Neutral500
        )
    }
}
