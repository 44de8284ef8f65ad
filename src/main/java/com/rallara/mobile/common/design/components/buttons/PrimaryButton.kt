package com.rallara.mobile.common.design.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.buttons.ButtonIcon
import com.rallara.mobile.common.design.theme.CornerRadius

/**
 * [PrimaryButton] Composable with customization options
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
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    buttonStyle: ButtonStyle = ButtonStyle.PrimaryStyle,
    buttonSize: ButtonSize = ButtonSize.Default,
    leadingIcon: ButtonIcon? = null,
    trailingIcon: ButtonIcon? = null,
    onClick: () -> Unit = {},
) {
    // The interaction source is remembered so press state survives recomposition and is shared
    // with the Button below.
    val interactionSource = remember { MutableInteractionSource() }
    // Pressed state is read here because the container color switches manually between the pressed
    // and normal color.
    val isPressed by interactionSource.collectIsPressedAsState()
    // All elevations are zero so the button stays flat in every state, including pressed and
    // disabled. Height is fixed by the size config while width may grow past its minimum to fit
    // longer labels. The same interaction source drives both the Button's press handling and the
    // color switch above.
    Button(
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
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isPressed) buttonStyle.pressedContainerColor else buttonStyle.containerColor,
            contentColor = buttonStyle.contentColor,
            disabledContainerColor = buttonStyle.disabledContainerColor,
            disabledContentColor = buttonStyle.disabledContentColor,
        ),
        contentPadding = buttonSize.padding,
        interactionSource = interactionSource,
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
}
