/*
 * Builds the catalog section that previews secondary buttons in a lazy list. addSecondaryButtons
 * appends a switch item, then a caption item and a SecondaryButtonRow item for each style, and
 * then Brand rows carrying a globe icon in different positions and colours. Each row shows one
 * style at the three sizes Default, Medium and Small. The enabled flag is not stored here: the
 * caller owns it, receives changes through onCheckedChange and passes the new value back in on
 * recomposition, so every button in the section shares it.
 */
package com.rallara.mobile.common.design.catalog.screens.buttons.types

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.rallara.mobile.common.design.components.buttons.ButtonIcon
import com.rallara.mobile.common.design.common.CatalogSwitch
import com.rallara.mobile.common.design.components.buttons.ButtonSize
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.theme.ButtonColors
import com.rallara.mobile.common.design.theme.TextFieldStyles

/**
 * Renders one style at all three sizes side by side, handing enabled and both icons unchanged to
 * every button, so only the size and caption differ between them.
 */
@Composable
internal fun SecondaryButtonRow(
    variant: ButtonStyle,
    enabled: Boolean,
    leadingIcon: ButtonIcon? = null,
    trailingIcon: ButtonIcon? = null
) {
    // The DefaultStyle row is the one captioned "On dark", so it alone gets the gray1 fill; every
    // other style sits on white.
    val bg =
        if (variant == ButtonStyle.DefaultStyle) ButtonColors.gray1 else Color.White
    // SpaceEvenly spreads the three buttons across the full width even though their sizes differ.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(bg, RectangleShape),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SecondaryButton(
            text = "Default",
            buttonStyle = variant,
            buttonSize = ButtonSize.Default,
            enabled = enabled,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon
        )
        SecondaryButton(
            text = "Medium",
            buttonStyle = variant,
            buttonSize = ButtonSize.Medium,
            enabled = enabled,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon
        )
        SecondaryButton(
            text = "Small",
            buttonStyle = variant,
            buttonSize = ButtonSize.Small,
            enabled = enabled,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon
        )
    }
}


/**
 * Each block is a separate lazy item, so captions and rows are laid out and recycled on their own;
 * the order of the calls is the order shown on screen.
 */
internal fun LazyListScope.addSecondaryButtons(enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    item {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Toggling this switch only reports the new value through onCheckedChange; the buttons
            // change once the caller passes that value back as enabled.
            CatalogSwitch("Secondary Button", enabled, onCheckedChange)
        }
    }
    item {
        Text(text = "Brand", style = TextFieldStyles.buttonTextStyle())
    }
    item {
        SecondaryButtonRow(ButtonStyle.Brand, enabled)
    }
    item {
        Text(text = "Accent", style = TextFieldStyles.buttonTextStyle())
    }
    item {
        SecondaryButtonRow(ButtonStyle.Accent, enabled)
    }
    item {
        Text(text = "Success", style = TextFieldStyles.buttonTextStyle())
    }
    item {
        SecondaryButtonRow(ButtonStyle.Success, enabled)
    }
    item {
        Text(text = "Destructive", style = TextFieldStyles.buttonTextStyle())
    }
    item {
        SecondaryButtonRow(ButtonStyle.Destructive, enabled)
    }
    item {
        Text(text = "On dark", style = TextFieldStyles.buttonTextStyle())
    }
    item {
        SecondaryButtonRow(ButtonStyle.DefaultStyle, enabled)
    }
    item {
        Text(text = "Icons", style = TextFieldStyles.buttonTextStyle())
    }
    // The two icon rows differ only in placement: a leading globe here, a trailing one in the next
    // item.
    item {
        SecondaryButtonRow(
            variant = ButtonStyle.Brand,
            enabled = enabled,
            leadingIcon = ButtonIcon(
                icon = IconResources.globe
            )
        )
    }
    item {
        SecondaryButtonRow(
            variant = ButtonStyle.Brand,
            enabled = enabled,
            trailingIcon = ButtonIcon(
                icon = IconResources.globe,
            )
        )
    }
    item {
        Text(text = "Icons (Palette)", style = TextFieldStyles.buttonTextStyle())
    }
    item {
        SecondaryButtonRow(
            variant = ButtonStyle.Brand,
            enabled = enabled,
            leadingIcon = ButtonIcon(
                icon = IconResources.globe,
                color = Color.Red,
            )
        )
    }
    // Same as the row above, but gives ButtonIcon a second Color.Red positionally, after the icon
    // and the first colour.
    item {
        SecondaryButtonRow(
            variant = ButtonStyle.Brand,
            enabled = enabled,
            leadingIcon = ButtonIcon(
                IconResources.globe,
                Color.Red,
                Color.Red,
            )
        )
    }
}
