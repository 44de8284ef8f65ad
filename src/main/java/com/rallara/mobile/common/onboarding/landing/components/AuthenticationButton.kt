/*
 * Draws a full-width secondary button with a white leading icon for one sign-in choice, and hands
 * taps to the caller's callback.
 */
package com.rallara.mobile.common.onboarding.landing.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.buttons.ButtonSize
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import com.rallara.mobile.common.design.theme.labelTextStyle
import com.rallara.mobile.common.design.components.buttons.ButtonIcon

@Composable
internal fun AuthenticationButton(
    text: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit = { },
) {
    // ButtonSize.Medium is copied with zero padding and the label text style, so only those two
    // settings differ from the medium size. The default onClick does nothing.
    SecondaryButton(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        buttonSize = ButtonSize.Medium.copy(
            padding = PaddingValues(0.dp),
            textStyleBuilder = { labelTextStyle() },
        ),
        leadingIcon = ButtonIcon(
            icon = icon,
            color = Color.White,
        ),
        onClick = onClick,
    )
}
