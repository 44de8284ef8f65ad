/*
 * Adds the tertiary-button section of the design catalog to a lazy list. It adds a switch first,
 * then a header and one or two TertiaryButtonRow items for each style and icon variant. The switch
 * shows `hierarchy` and reports taps through onCheckedChange. The caller owns that state and must
 * feed the new value back in, or nothing on screen changes. Each row draws the same button at
 * three sizes, all sharing one style, enabled flag and icon pair.
 */
package com.rallara.mobile.common.design.catalog.screens.buttons.types

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

import com.rallara.mobile.common.design.components.buttons.ButtonIcon
import com.rallara.mobile.common.design.common.CatalogSwitch
import com.rallara.mobile.common.design.components.buttons.ButtonSize
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import androidx.compose.material3.Text
import com.rallara.mobile.common.design.components.buttons.TertiaryButton
import com.rallara.mobile.common.design.theme.TextFieldStyles
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.theme.Gray50Color

/**
 * Emits 17 items in a fixed order with no keys, so the lazy list identifies them by position. The
 * same `hierarchy` value drives both the switch and every button's enabled state.
 */
fun LazyListScope.addTertiaryButtons(
    hierarchy: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The switch is centred across the full width, apart from the rows below it.
    item {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            CatalogSwitch(
                text = "Tertiary Button",
                checked = hierarchy,
                onCheckedChange = onCheckedChange,
            )
        }
    }

    item {
        ComposeSectionHeader("Brand")
    }

    item {
        TertiaryButtonRow(
            style = ButtonStyle.Brand,
            hierarchy = hierarchy,
        )
    }

    item {
        ComposeSectionHeader("Accent")
    }

    item {
        TertiaryButtonRow(
            style = ButtonStyle.Accent,
            hierarchy = hierarchy,
        )
    }

    item {
        ComposeSectionHeader("Success")
    }

    item {
        TertiaryButtonRow(
            style = ButtonStyle.Success,
            hierarchy = hierarchy,
        )
    }

    item {
        ComposeSectionHeader("Destructive")
    }

    item {
        TertiaryButtonRow(
            style = ButtonStyle.Destructive,
            hierarchy = hierarchy,
        )
    }

    item {
        ComposeSectionHeader("On Dark")
    }

    item {
        TertiaryButtonRow(
            style = ButtonStyle.OnDark,
            hierarchy = hierarchy,
        )
    }

    item {
        ComposeSectionHeader("Icons")
    }

    // Adds one row with only a leading icon, and the next row with only a trailing icon, so each
    // icon side can be checked on its own.
    item {
        TertiaryButtonRow(
            style = ButtonStyle.Brand,
            hierarchy = hierarchy,
            leadingIcon = ButtonIcon(icon = IconResources.Search),
        )
    }

    item {
        TertiaryButtonRow(
            style = ButtonStyle.Brand,
            hierarchy = hierarchy,
            trailingIcon = ButtonIcon(icon = IconResources.Search),
        )
    }

    item {
        ComposeSectionHeader("Icons Colored")
    }

    item {
        TertiaryButtonRow(
            style = ButtonStyle.Brand,
            hierarchy = hierarchy,
            leadingIcon = ButtonIcon(
                icon = IconResources.Search,
                color = Color.Red
            ),
        )
    }

    // The unnamed Color.Red fills ButtonIcon's third constructor parameter, which the row above
    // leaves at its default.
    item {
        TertiaryButtonRow(
            style = ButtonStyle.Brand,
            hierarchy = hierarchy,
            leadingIcon = ButtonIcon(
                icon = IconResources.Search,
                color = Color.Red,
                Color.Red
            ),
        )
    }
}

/**
 * Row has no arrangement, so the three buttons sit packed from the start edge. The background
 * switches to Gray50Color only for OnDark and is white for every other style.
 */
@Composable
fun TertiaryButtonRow(
    style: ButtonStyle,
    hierarchy: Boolean,
    leadingIcon: ButtonIcon? = null,
    trailingIcon: ButtonIcon? = null,
) = Row(
    modifier = Modifier.fillMaxWidth().background(
        if (style == ButtonStyle.OnDark) Gray50Color else Color.White,
        RectangleShape,
    ),
) {
    // `enabled` takes the switch value, so turning the switch off shows every button in its
    // disabled state.
    TertiaryButton(
        text = "Default",
        style = style,
        enabled = hierarchy,
        size = ButtonSize.Default,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )

    TertiaryButton(
        text = "Medium",
        style = style,
        enabled = hierarchy,
        size = ButtonSize.Medium,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )

    TertiaryButton(
        text = "Small",
        style = style,
        enabled = hierarchy,
        size = ButtonSize.Small,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )
}

/** A catalog section's heading. */
@Composable
private fun ComposeSectionHeader(text: String) {
    // Headers reuse the button text style from TextFieldStyles rather than a separate heading
    // style.
    Text(text = text, style = TextFieldStyles.buttonTextStyle())
}
