package com.rallara.mobile.common.design.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.buttons.ButtonIcon
import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.CornerRadius

/**
 * [SecondaryButton] Composable with customization options
 * Text label with an optional icon
 *
 * @param text text to display on Button
 * @param modifier the [Modifier] to be applied to this Button
 * @param enabled whether this Button is enabled and can be clicked
 * @param buttonStyle configuration of Button style
 * @param buttonSize configuration of Button size
 * @param leadingIcon optional leading/left icon
 * @param trailingIcon optional trailing/right icon
 * @param onClick called when this Button is clicked
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    buttonStyle: ButtonStyle = ButtonStyle.PrimaryStyle,
    buttonSize: ButtonSize = ButtonSize.Default,
    leadingIcon: ButtonIcon? = null,
    trailingIcon: ButtonIcon? = null,
    onClick: () -> Unit = {},
) {
    // One color serves as both border and content color; when disabled both fall back to the
    // shared disabled color, while disabled text uses the style's own disabled content color.
    val containerColor =
        if (enabled) buttonStyle.containerColor else AppColors.disabled
    // Ripple is removed only for the default style; every other style keeps whatever ripple theme
    // is already in scope. The button background is always transparent, so only the border and
    // content show the style's color. As with the primary button, height is fixed, width has a
    // minimum and all elevations are zero so the outline never casts a shadow.
    CompositionLocalProvider(
        // used to remove ripple on secondary button (default style)
        LocalRippleConfiguration provides
            when (buttonStyle) {
                is ButtonStyle.DefaultStyle -> null

                else -> {
                    // keep the ripple theme already provided
                    LocalRippleConfiguration.current
                }
            },
        content = {
            OutlinedButton(
                onClick = onClick,
                modifier = modifier
                    .height(buttonSize.height)
                    .widthIn(min = buttonSize.minWidth),
                enabled = enabled,
                shape = RoundedCornerShape(CornerRadius.button),
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    focusedElevation = 0.dp,
                    hoveredElevation = 0.dp,
                    disabledElevation = 0.dp,
                ),
                border = BorderStroke(
                    width = 1.dp,
                    color = containerColor,
                ),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = containerColor,
                    disabledContentColor = buttonStyle.disabledContentColor,
                ),
                contentPadding = buttonSize.padding,
                content = {
                    SingleButtonContent(
                        text = text,
                        size = buttonSize,
                        enabled = enabled,
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingIcon,
                    )
                },
            )
        },
    )
}
