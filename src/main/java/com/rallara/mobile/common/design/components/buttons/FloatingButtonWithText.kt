/*
 * Uses the same floating button styling as FloatingButton, but the content is an image followed by
 * a text label. Button lays out its content in a row, so the image, the spacer and the label line
 * up horizontally in that order.
 */
package com.rallara.mobile.common.design.components.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.rallara.mobile.common.design.theme.buttonBorder
import com.rallara.mobile.common.design.theme.floatingButtonElevation
import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.Borders
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.Radii
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.TextFieldStyles

@Composable
fun FloatingButtonWithText(
    imagePainter: Painter,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(Radii.large),
        colors =
        ButtonDefaults.buttonColors(
            containerColor = AppColors.surface,
        ),
        elevation = floatingButtonElevation(),
        border = buttonBorder(Borders.floatingButton),
        contentPadding =
        PaddingValues(
            horizontal = Dimens.floatingButtonHorizontalPadding,
            vertical = Dimens.smallIconSize,
        ),
    ) {
        // The image has no content description; the label beside it names the action.
        Image(
            painter = imagePainter,
            contentDescription = null,
        )
        // A fixed gap between image and label, taken from the iconTextSpacing dimension.
        Spacer(modifier = Modifier.width(Dimens.iconTextSpacing))
        // The color is set inside the style, which Material 3 Text uses when no color argument is
        // passed. So the label keeps the primary text color instead of the button's content color.
        Text(
            text = text,
            style = TextFieldStyles.compact.copy(color = TextColors.Base.primary),
        )
    }
}
