/*
 * Draws map pins in Compose: a full pin whose icon and label sit over a tintable background
 * drawable, and an icon-only variant. PinMarkerContent builds the row and hands the circular icon
 * to PinMarkerIcon, passing the same selection flag so both parts switch look together.
 */
package com.rallara.mobile.common.discovery.presentation.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.theme.BrandColors
import com.rallara.mobile.common.design.theme.IconSizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.UpsideTypography

/**
 * Map pin body: the pin icon followed by the [discountText], drawn over the pin background
 * drawable. The background is tinted while [isSelected] and keeps its own colors otherwise.
 */
@Composable
internal fun PinMarkerContent(
    discountText: String,
    pinColor: Color,
    icon: ResourceId,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // mutate gives this pin its own drawable state, so the tint set below does not leak into other
    // drawables loaded from the same resource; a null drawable just leaves the pin without
    // background.
    val markerBackground = ContextCompat.getDrawable(context, R.drawable.bg_map_pin_rebrand)?.mutate()
    if (isSelected) {
        markerBackground?.setTint(
            BrandColors.primary.toArgb()
        )
    } else {
        markerBackground?.setTintList(null)
    }
    Row(
        modifier = modifier
            .drawBehind {
                // drawBehind comes before padding in the chain, so size covers the whole row
                // including its padding, and the background stretches across all of it.
                markerBackground?.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                markerBackground?.draw(drawContext.canvas.nativeCanvas)
            }
            .padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 9.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
    ) {
        PinMarkerIcon(pinColor, icon, isSelected)
        // Selected pins use black text over the tinted background, the others use Neutral05.
        Text(
            text = discountText,
            style = UpsideTypography.pinLabel().copy(
                color = if (isSelected) UpsideColors.Black else UpsideColors.Neutral05,
            ),
        )
    }
}

// Pin that shows only its icon, without background or text.
@Composable
internal fun PinMarkerStaticContent(
    icon: ResourceId,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(icon.resId),
        contentDescription = null,
        modifier = modifier,
    )
}

/**
 * Circular icon of IconSizes.medium; the colored circle appears only for unselected pins, and the
 * trailing padding insets the image inside the clipped circle.
 */
@Composable
private fun PinMarkerIcon(
    backgroundColor: Color,
    markerId: ResourceId,
    isSelected: Boolean,
) {
    Image(
        painter = painterResource(markerId.resId),
        contentDescription = null,
        modifier =
            Modifier
                .size(IconSizes.medium)
                .clip(CircleShape)
                .then(
                    if (isSelected) {
                        // When selected there is no fill, so the icon sits directly on the tinted
                        // pin background.
                        Modifier
                    } else {
                        Modifier.background(backgroundColor)
                    },
                ).padding(Spacing.extraSmall),
    )
}
