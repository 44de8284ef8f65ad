package com.rallara.mobile.common.design.components.buttons

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.buttons.ButtonIcon
import com.rallara.mobile.common.design.theme.CornerRadius

/**
 * A tertiary button component.
 *
 * @param text The text to be displayed on the button
 * @param modifier Optional modifier for the button
 * @param enabled Whether the button is enabled
 * @param style The visual style of the button
 * @param size The size of the button
 * @param leadingIcon Optional icon to display at the start of the button
 * @param trailingIcon Optional icon to display at the end of the button
 * @param onClick Callback to be invoked when the button is clicked
 */
@Composable
fun TertiaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: ButtonStyle = ButtonStyle.DefaultStyle,
    size: ButtonSize = ButtonSize.Default,
    leadingIcon: ButtonIcon? = null,
    trailingIcon: ButtonIcon? = null,
    onClick: () -> Unit = { }
) {
    // The content color and disabled content color passed here become LocalContentColor inside the
    // content, which is what icons without their own color pick up.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(minHeight = size.height),
        enabled = enabled,
        shape = RoundedCornerShape(CornerRadius.button),
        colors = ButtonDefaults.textButtonColors(
            contentColor = style.contentColor,
            disabledContentColor = style.disabledContentColor
        ),
        contentPadding = size.padding,
        content = {
            SingleButtonContent(
                text = text,
                size = size,
                enabled = enabled,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon
            )
        }
    )
}
