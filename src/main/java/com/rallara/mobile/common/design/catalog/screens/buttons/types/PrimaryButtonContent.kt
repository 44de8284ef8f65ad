/*
 * Builds the primary-button section of a design catalog as a run of lazy-list items.
 * addPrimaryButtons first adds a CatalogSwitch that takes the enabled flag and onCheckedChange. It
 * then pairs a text heading with a PrimaryButtonRow for each ButtonStyle, followed by Brand rows
 * that carry icons. Every row gets the same enabled value, so a single flag drives all buttons in
 * the section. Each row shows one button style at the Default, Medium and Small sizes side by
 * side.
 */
package com.rallara.mobile.common.design.catalog.screens.buttons.types

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Text
import com.rallara.mobile.common.design.theme.DarkBackground
import com.rallara.mobile.common.design.theme.TextFieldStyles
import com.rallara.mobile.common.design.common.CatalogSwitch
import com.rallara.mobile.common.design.components.buttons.ButtonSize
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.ButtonIcon
import com.rallara.mobile.common.design.resources.IconResources

/**
 * Draws three PrimaryButtons labelled by their size. All three share the style, the enabled flag
 * and both optional icons, and a null icon is passed on unchanged.
 */
@Composable
fun PrimaryButtonRow(
    buttonVariant: ButtonStyle,
    enabled: Boolean,
    leadingIcon: ButtonIcon? = null,
    trailingIcon: ButtonIcon? = null
) {
    // Because of fillMaxWidth, the backdrop spans the full list width, while Arrangement.Center
    // keeps the three buttons grouped in the middle.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                // The on-dark variant is shown on a dark backdrop
                if (buttonVariant == ButtonStyle.OnDark) {
                    DarkBackground
                } else {
                    Color.White
                }, RectangleShape
            )
    ) {
        // The buttons are placed in order of decreasing size, so the labels read Default, Medium,
        // Small from left to right.
        PrimaryButton(
            text = "Default",
            enabled = enabled,
            buttonStyle = buttonVariant,
            buttonSize = ButtonSize.Default,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon
        )
        PrimaryButton(
            text = "Medium",
            enabled = enabled,
            buttonStyle = buttonVariant,
            buttonSize = ButtonSize.Medium,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon
        )
        PrimaryButton(
            text = "Small",
            enabled = enabled,
            buttonStyle = buttonVariant,
            buttonSize = ButtonSize.Small,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon
        )
    }
}

/**
 * The order of the item calls below is the on-screen order. Each heading and each row is a
 * separate lazy item, so they are composed independently.
 */
internal fun LazyListScope.addPrimaryButtons(
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The switch comes first so that it sits above every row whose enabled state it shows.
    item {
        CatalogSwitch(
            "Primary Button",
            enabled,
            onCheckedChange = onCheckedChange
        )
    }

    item {
        Label("Primary | Brand")
    }
    item {
        PrimaryButtonRow(
            enabled = enabled,
            buttonVariant = ButtonStyle.Brand,
        )
    }

    item {
        Label("Primary | Accent")
    }

    item {
        PrimaryButtonRow(
            enabled = enabled,
            buttonVariant = ButtonStyle.Accent,
        )
    }

    item {
        Label("Primary | Success")
    }

    item {
        PrimaryButtonRow(
            enabled = enabled,
            buttonVariant = ButtonStyle.Success,
        )
    }

    item {
        Label("Primary | Destructive")
    }

    item {
        PrimaryButtonRow(
            enabled = enabled,
            buttonVariant = ButtonStyle.Destructive,
        )
    }

    item {
        Label("Primary | On Dark Background")
    }

    // OnDark is the only style for which PrimaryButtonRow paints the darker backdrop; every other
    // style gets white.
    item {
        PrimaryButtonRow(
            enabled = enabled,
            buttonVariant = ButtonStyle.OnDark,
        )
    }

    item {
        Label("Primary | With Icons as Leading Icon")
    }

    item {
        PrimaryButtonRow(
            enabled = enabled,
            buttonVariant = ButtonStyle.Brand,
            leadingIcon = ButtonIcon(
                icon = IconResources.logo
            )
        )
    }

    item {
        // This matches the row above but moves the logo into trailingIcon, so both icon positions
        // appear under one heading.
        PrimaryButtonRow(
            enabled = enabled,
            buttonVariant = ButtonStyle.Brand,
            trailingIcon = ButtonIcon(
                icon = IconResources.logo
            )
        )
    }

    item {
        Label("Primary | With Colored Icons as Leading Icon")
    }

    // Color(Color.Blue.value) rebuilds a Color from blue's packed value, which yields the same
    // blue.
    item {
        PrimaryButtonRow(
            enabled = enabled,
            buttonVariant = ButtonStyle.Brand,
            leadingIcon = ButtonIcon(
                icon = IconResources.logo,
                color = Color(Color.Blue.value)
            )
        )
    }

    // The unnamed third argument goes to ButtonIcon's third parameter by position, and it is also
    // set to blue.
    item {
        PrimaryButtonRow(
            enabled = enabled,
            buttonVariant = ButtonStyle.Brand,
            leadingIcon = ButtonIcon(
                icon = IconResources.logo,
                color = Color(Color.Blue.value),
                Color(Color.Blue.value)
            )
        )
    }
}

/** A catalog section's heading. */
@Composable
private fun Label(text: String) {
    // Headings reuse the button text style from TextFieldStyles rather than a style of their own.
    Text(text = text, style = TextFieldStyles.buttonTextStyle())
}
