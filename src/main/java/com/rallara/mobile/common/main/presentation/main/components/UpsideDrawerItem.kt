/*
 * Renders one tappable drawer row: an optional leading slot, a text label, a small accent marker
 * when selected, an optional trailing slot, and a chevron at the far end. UpsideDrawerItem handles
 * layout and clicks and hands the text and marker to Label, passing isSelected down. Both slots
 * are invoked with the inner row's RowScope, so callers can use row modifiers inside them.
 */
package com.rallara.mobile.common.main.presentation.main.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.ThemeColors
import com.rallara.mobile.common.design.theme.paragraphRegularMedium

import com.rallara.mobile.common.design.resources.IconResources

import com.rallara.mobile.common.design.theme.Shapes

/**
 * Places the marker in the same centered row as the text, right after it; when isSelected is false
 * only the text is drawn.
 */
@Composable
internal fun Label(
    label: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier,
            color = ContentColors.Default.onSurface,
            style = paragraphRegularMedium(),
        )

        if (isSelected) {
            // The gap is added only together with the marker, so an unselected label takes no
            // extra width.
            Spacer(
                modifier = Modifier.width(Spacing.itemGap),
            )
            // Marker shown next to the label of the selected item
            Box(
                modifier =
                    Modifier
                        .size(Sizes.selectionIndicator)
                        .background(
                            color = ThemeColors.Accent.primary,
                            shape = Shapes.indicator,
                        ),
            )
        }
    }
}

@Composable
fun UpsideDrawerItem(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    leadingContent: (@Composable RowScope.() -> Unit)? = null,
    trailingContent: (@Composable RowScope.() -> Unit)? = null,
) {
    // clickable comes before padding, so the vertical padding is inside the touch area and a tap
    // anywhere in the padded row fires onClick.
    Row(
        modifier =
            modifier
                .clickable(onClick = onClick)
                .padding(vertical = Spacing.itemVerticalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Groups the slots and the label at the start, so that SpaceBetween on the outer row
        // pushes the chevron to the end.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(Spacing.itemStartPadding))
            // The gap after the leading content is added only when that content is present, so a
            // null slot leaves just the start padding.
            leadingContent?.let {
                it(this)
                Spacer(modifier = Modifier.width(Spacing.itemGap))
            }
            Label(
                label = label,
                isSelected = isSelected,
                modifier = Modifier,
            )
            Spacer(modifier = Modifier.width(Spacing.labelTrailingGap))
            trailingContent?.let {
                it(this)
            }
        }
        // A null contentDescription marks the chevron as decorative, so screen readers skip it.
        Icon(
            painter = painterResource(IconResources.ic_chevron_right_outlined),
            tint = ThemeColors.primary,
            contentDescription = null,
            modifier = Modifier.padding(end = Spacing.chevronEndPadding),
        )
    }
}
