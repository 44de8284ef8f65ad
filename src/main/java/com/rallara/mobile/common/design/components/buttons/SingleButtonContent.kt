package com.rallara.mobile.common.design.components.buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.rallara.mobile.common.design.components.buttons.ButtonIcon
import androidx.compose.ui.res.painterResource
import dev.icerock.moko.resources.compose.painterResource
import com.rallara.mobile.common.design.theme.Spacing

/**
 * Renders the icons and text that represent content within a button.
 *
 * @param text The text to display in the button.
 * @param size The size of the button.
 * @param enabled Whether the button is enabled.
 * @param leadingIcon The icon configuration to display at the start of the button.
 * @param trailingIcon The icon configuration to display at the end of the button.
 */
@Composable
internal fun SingleButtonContent(
    text: String,
    size: ButtonSize = ButtonSize.Default,
    enabled: Boolean = true,
    leadingIcon: ButtonIcon? = null,
    trailingIcon: ButtonIcon? = null,
) {
    // Leading icon, if it exists
    leadingIcon?.let { icon ->
        Icon(
            painter = painterResource(icon.icon),
            contentDescription = text,
            modifier = Modifier.size(size.iconSize),
            tint = if (enabled) {
                // A null color falls back to the content color the enclosing button provides, so
                // the icon matches the text tint.
                icon.color ?: LocalContentColor.current
            } else {
                // Disabled icons fall back the same way, picking up the button's disabled content
                // color when no disabledColor is set.
                icon.disabledColor ?: LocalContentColor.current
            }
        )
        // The spacer sits after the leading icon and before the trailing one, so the gap only
        // appears when that icon is present.
        Spacer(modifier = Modifier.width(Spacing.medium))
    }

    // Text content
    Text(
        text = text,
        textAlign = TextAlign.Center,
        style = size.textStyleBuilder(),
    )

    // Trailing icon, if it exists
    trailingIcon?.let { icon ->
        Spacer(modifier = Modifier.width(Spacing.medium))
        // The icon reuses the button text as its content description, so screen readers announce
        // the label.
        Icon(
            painter = painterResource(icon.icon),
            contentDescription = text,
            modifier = Modifier.size(size.iconSize),
            tint = if (enabled) {
                icon.color ?: LocalContentColor.current
            } else {
                icon.disabledColor ?: LocalContentColor.current
            }
        )
    }
}
