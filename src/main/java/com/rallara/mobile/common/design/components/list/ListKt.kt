/*
 * Draws one design-system list row from plain parameters. List turns optional leading and trailing
 * item descriptions into composable slots and passes them, with the text fields, to ListContent.
 * ListContent paints an animated background clipped to the chosen shape and lays out the leading
 * slot, the texts and the trailing slot in one padded row. ListTexts stacks up to five optional
 * text lines, and ListLeadingItem and ListTrailingItem each pick a widget by the item's subtype.
 * No state is shared, so every call recomposes from its arguments alone.
 */
package com.rallara.mobile.common.design.components.list

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import com.rallara.mobile.common.design.components.buttons.LinkText
import com.rallara.mobile.common.design.components.checkbox.UpsideCheckbox
import com.rallara.mobile.common.design.components.image.AsyncImage
import com.rallara.mobile.common.design.components.radio.Radio
import com.rallara.mobile.common.design.components.radio.RadioState
import com.rallara.mobile.common.design.components.buttons.TextPart
import com.rallara.mobile.common.util.presentation.modifiers.testId
import com.rallara.mobile.common.design.components.list.LeadingItem.CheckboxItem
import com.rallara.mobile.common.design.components.list.LeadingItem.RadioItem
import com.rallara.mobile.common.design.components.list.LeadingItem.UnsupportedItem
import com.rallara.mobile.common.design.components.list.TrailingItem.AsyncImageItem
import com.rallara.mobile.common.design.components.list.TrailingItem.IconItem
import com.rallara.mobile.common.design.components.list.TrailingItem.LinkItem
import com.rallara.mobile.common.design.components.list.TrailingItem.TextItem
import com.rallara.mobile.common.design.theme.BodyTextStyles
import com.rallara.mobile.common.design.theme.CaptionTextStyles
import com.rallara.mobile.common.design.theme.Radius
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.SurfaceColors
import com.rallara.mobile.common.design.theme.TextStyles
import com.rallara.mobile.common.design.theme.UpsideColors

/**
 * Callers pass item descriptions instead of composables, and this function builds the lambdas. A
 * null item becomes a null slot, so ListContent adds no spacer on that side.
 */
@Composable
fun List(
    modifier: Modifier = Modifier,
    title: String? = null,
    titleColor: Color = UpsideColors.Title,
    subtitle: String? = null,
    titleStyle: AnnotatedString? = null,
    subtitleStyle: AnnotatedString? = null,
    supportingStyle: AnnotatedString? = null,
    checked: Boolean = false,
    style: ListStyle = ListStyle.Rounded,
    leadingItem: LeadingItem? = null,
    trailingItem: TrailingItem? = null,
    onClick: (() -> Unit)? = null,
) {
    // The test tag goes after the caller's modifier and lands on ListContent's outer Box.
    val finalModifier = modifier.testId("ListComponent.Content")
    ListContent(
        modifier = finalModifier,
        title = title,
        titleColor = titleColor,
        subtitle = subtitle,
        titleStyle = titleStyle,
        subtitleStyle = subtitleStyle,
        supportingStyle = supportingStyle,
        checked = checked,
        style = style,
        leadingContent = leadingItem?.let { item ->
            {
                // The outer let returns a composable lambda rather than drawing anything here. The
                // lambda runs only when ListContent calls the slot inside its Row.
                ListLeadingItem(
                    modifier = Modifier.testId("ListComponent.Leading"),
                    item = item,
                )
            }
        },
        trailingContent = trailingItem?.let { item ->
            {
                ListTrailingItem(
                    modifier = Modifier.testId("ListComponent.Trailing"),
                    item = item,
                )
            }
        },
        onClick = onClick,
    )
}

@Composable
fun ListContent(
    title: String? = null,
    titleColor: Color = UpsideColors.Title,
    subtitle: String? = null,
    titleStyle: AnnotatedString? = null,
    subtitleStyle: AnnotatedString? = null,
    supportingStyle: AnnotatedString? = null,
    checked: Boolean = false,
    style: ListStyle = ListStyle.Rounded,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // The color fades between the checked and unchecked surface colors each time checked flips. It
    // fills the whole background, not only an edge.
    val borderColor by animateColorAsState(
        targetValue = if (checked) SurfaceColors.Checked.Background else SurfaceColors.Unchecked.Background
    )
    // The same shape feeds both background and clip, so the background and everything drawn after
    // the clip stay inside the rounded corners.
    val shape = when (style) {
        ListStyle.Rounded -> RoundedCornerShape(Radius.medium)
        ListStyle.Rectangle -> RectangleShape
    }
    Box(
        modifier = modifier
            .background(borderColor, shape)
            .clip(shape)
            .then(
                if (onClick != null) {
                    // The clickable is attached after clip, so its ripple is cut to the shape.
                    // With a null onClick the row gets no ripple and no click semantics.
                    Modifier.clickable { onClick() }
                } else {
                    Modifier
                }

            ),
    ) {
        Row(
            modifier = Modifier
                .padding(Spacing.medium)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacer comes only with leading content, so a row without a leading item starts
            // right at the padding edge.
            leadingContent?.let {
                it()
                Spacer(modifier = Modifier.width(Spacing.medium))
            }
            // weight(1F) gives the texts whatever width is left once the leading and trailing
            // content are measured. This pushes the trailing item to the end edge and makes long
            // text wrap instead of squeezing it out.
            ListTexts(
                title = title,
                titleColor = titleColor,
                subtitle = subtitle,
                titleStyle = titleStyle,
                subtitleStyle = subtitleStyle,
                supportingStyle = supportingStyle,
                modifier = Modifier.weight(1F)
            )
            // This spacer is placed before the trailing content, mirroring the leading side.
            trailingContent?.let {
                Spacer(modifier = Modifier.width(Spacing.medium))
                it()
            }
        }
    }
}

@Composable
fun ListTexts(
    title: String?,
    titleColor: Color,
    subtitle: String?,
    titleStyle: AnnotatedString?,
    subtitleStyle: AnnotatedString?,
    supportingStyle: AnnotatedString?,
    modifier: Modifier = Modifier,
) {
    // spacedBy adds gaps only between children that are actually emitted, so skipped null lines
    // leave no empty gap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)
    ) {
        // title and subtitle are plain strings drawn with theme styles. titleStyle, subtitleStyle
        // and supportingStyle hold AnnotatedString text and are drawn below them with body and
        // caption styles. Any mix can appear, always in this order.
        if (title != null) {
            Text(
                text = title,
                color = titleColor,
                style = TextStyles.title
            )
        }
        if (subtitle != null) {
            Text(
                text = subtitle,
                style = TextStyles.subtitle
            )
        }
        if (titleStyle != null) {
            // heightIn keeps each annotated line at least Sizes.minTextHeight tall. Text shorter
            // than that is centered inside the Box.
            Box(
                modifier = Modifier.heightIn(min = Sizes.minTextHeight),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier,
                    text = titleStyle,
                    style = BodyTextStyles.primary
                )
            }
        }
        // This works like the titleStyle block but uses the secondary body style.
        if (subtitleStyle != null) {
            Box(
                modifier = Modifier.heightIn(min = Sizes.minTextHeight),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier,
                    text = subtitleStyle,
                    style = BodyTextStyles.secondary
                )
            }
        }
        // The supporting line shares the same minimum height but uses the regular caption style.
        if (supportingStyle != null) {
            Box(
                modifier = Modifier.heightIn(min = Sizes.minTextHeight),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier,
                    text = supportingStyle,
                    style = CaptionTextStyles.regular,
                )
            }
        }
    }
}

@Composable
fun ListLeadingItem(
    item: LeadingItem,
    modifier: Modifier = Modifier,
) {
    when (item) {
        is RadioItem -> {
            // The radio is always built in the Enabled state with the item's onSelect callback.
            // This function has no disabled branch for it.
            Radio(
                modifier = modifier,
                selected = item.selected,
                state = RadioState.Enabled(item.onSelect)
            )
        }

        is CheckboxItem -> {
            // Unlike the radio, the checkbox passes its own enabled flag through and gets small
            // vertical padding.
            UpsideCheckbox(
                checked = item.checked,
                onCheckedChange = item.onCheckedChange,
                enabled = item.enabled,
                modifier = modifier,
                padding = PaddingValues(vertical = Spacing.small),
            )
        }

        is UnsupportedItem -> {
            // The null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(item.icon),
                contentDescription = null,
                modifier = modifier,
            )
        }
    }
}

@Composable
fun ListTrailingItem(
    item: TrailingItem,
    modifier: Modifier = Modifier,
) {
    when (item) {
        is LinkItem -> {
            // The item title is wrapped as the only TextPart in the list LinkText takes, and it is
            // styled like the subtitle.
            LinkText(
                textData = listOf(TextPart(item.title, null)),
                modifier = modifier,
                style = TextStyles.subtitle
            )
        }

        is IconItem -> {
            // IconButton handles the click with item.onClick and wraps the image. The image size
            // is item.size, or Sizes.icon when that is null.
            IconButton(
                onClick = item.onClick,
                modifier = modifier
            ) {
                Image(
                    painter = painterResource(item.icon),
                    contentDescription = item.contentDescription,
                    modifier = Modifier.size(item.size ?: Sizes.icon),
                )
            }
        }

        is TrailingItem.ImageItem -> {
            // This uses the same size fallback as IconItem, but applies it to the caller's
            // modifier directly and adds no click handling.
            Image(
                painter = painterResource(item.painter),
                contentDescription = item.contentDescription,
                modifier = modifier.size(item.size ?: Sizes.icon),
            )
        }

        is AsyncImageItem -> {
            // Only the width is fixed, to Sizes.image. The height is left to AsyncImage.
            AsyncImage(
                url = item.url,
                modifier = modifier.width(Sizes.image)
            )
        }

        is TextItem -> {
            // Trailing text always uses the secondary text color, whatever titleColor the row was
            // given.
            Text(
                text = item.text,
                color = UpsideColors.Text.Secondary,
                style = TextStyles.subtitle,
                modifier = modifier
            )
        }
    }
}
