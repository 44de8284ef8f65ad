/*
 * Draws a full-width, flat card with optional title and subtitle text stacked on the left and an
 * optional trailing slot on the right. BaseCard turns an optional button configuration and an
 * optional icon into that slot, then passes everything to BaseCardInternal, which does the layout.
 * The two functions share default values for every styling parameter, so a caller of either gets
 * the same look unless it overrides them.
 */
package com.rallara.mobile.common.design.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.rallara.mobile.common.design.components.buttons.TertiaryButton
import com.rallara.mobile.common.util.presentation.modifiers.testId

import com.rallara.mobile.common.discovery.presentation.map.ResourceId

import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.IconColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.SurfaceColors
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.subtitleTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle

@Composable
internal fun BaseCard(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    shape: Shape = RoundedCornerShape(Dimens.cornerRadius),
    titleStyle: TextStyle = titleTextStyle(),
    titleColor: Color = TextColors.primary,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleStyle: TextStyle = subtitleTextStyle(),
    subtitleColor: Color = TextColors.secondary,
    button: ButtonConfiguration? = null,
    contentPadding: PaddingValues = PaddingValues(Dimens.cardPadding),
    icon: ResourceId? = null
) {
    // Minimum height for the button, plus its test id when one is set
    val buttonModifier = remember(button) {
        // With no button, this falls back to a plain Modifier. The value is recomputed only when
        // button changes by equality.
        button?.let {
            val minHeightModifier = Modifier.defaultMinSize(minHeight = Dimens.buttonMinHeight)
            // The test id is chained after the minimum height. A null testId leaves the
            // minimum-height modifier alone.
            it.testId?.let { id -> minHeightModifier.then(Modifier.testId(id)) } ?: minHeightModifier
        } ?: Modifier
    }

    // Both the button and the icon are emitted into the same slot. When both are given, they sit
    // side by side, button first.
    BaseCardInternal(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        shape = shape,
        titleStyle = titleStyle,
        titleColor = titleColor,
        titleMaxLines = titleMaxLines,
        subtitleStyle = subtitleStyle,
        subtitleColor = subtitleColor,
        content = {
            button?.let { TertiaryButton(it.text, buttonModifier, onClick = it.onClick) }
            icon?.let {
                // A null contentDescription makes the icon decorative, so accessibility services
                // skip it.
                Icon(
                    painter = it.asComposableUiPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.cornerRadius),
                    tint = IconColors.tint
                )
            }
        },
        contentPadding = contentPadding
    )
}

@Composable
internal fun BaseCardInternal(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    shape: Shape = RoundedCornerShape(Dimens.cornerRadius),
    titleStyle: TextStyle = titleTextStyle(),
    titleColor: Color = TextColors.primary,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleStyle: TextStyle = subtitleTextStyle(),
    subtitleColor: Color = TextColors.secondary,
    content: @Composable () -> Unit,
    contentPadding: PaddingValues = PaddingValues(Dimens.cardPadding)
) {
    // fillMaxWidth is appended after the caller's modifier, so the card spans the available width
    // whatever is passed in. Zero elevation keeps it flat against the card surface color.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = SurfaceColors.card,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // contentPadding is applied inside the card, so the surface color extends under the
        // padding.
        Row(
            modifier = Modifier.fillMaxWidth().padding(contentPadding)
        ) {
            // Unweighted slot content is measured first, and this column gets at most the width
            // left over, so long text wraps or ellipsizes instead of pushing the button or icon
            // out. With fill = false the column may be narrower than that share, and the slot then
            // sits right after the text.
            Column(
                modifier = Modifier.weight(1f, fill = false),
                verticalArrangement = Arrangement.spacedBy(Spacing.textSpacing),
            ) {
                // A null title emits nothing, and spacedBy adds a gap only between children that
                // exist. With the default titleMaxLines of Int.MAX_VALUE the ellipsis never shows;
                // it appears only when a caller passes a smaller limit.
                title?.let {
                    Text(
                        text = it,
                        color = titleColor,
                        // Title line height is 1.3 times its font size
                        lineHeight = titleStyle.fontSize * 1.3f,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = titleMaxLines,
                        style = titleStyle
                    )
                }
                // The subtitle has no line limit or overflow setting, so it wraps to as many lines
                // as its text needs.
                subtitle?.let {
                    Text(
                        text = it,
                        color = subtitleColor,
                        style = subtitleStyle
                    )
                }
            }
            // Content is placed in the row after the text column, so it appears at the trailing
            // side.
            content()
        }
    }
}
