/*
 * Renders an image-only Material 3 button styled as a floating control, with a surface-colored
 * container and large rounded corners. Its elevation and border come from shared theme helpers. A
 * click does nothing unless onClick is passed.
 */
package com.rallara.mobile.common.design.components.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.rallara.mobile.common.design.theme.buttonBorder
import com.rallara.mobile.common.design.theme.floatingButtonElevation
import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.Borders
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.Radii

@Composable
fun FloatingButton(
    imagePainter: Painter,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Vertical content padding reuses the small icon size dimension, and horizontal padding uses
    // the floating-button value, the same as in FloatingButtonWithText.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(Radii.large),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.surface),
        elevation = floatingButtonElevation(),
        border = buttonBorder(Borders.floatingButton),
        contentPadding =
        PaddingValues(
            horizontal = Dimens.floatingButtonHorizontalPadding,
            vertical = Dimens.smallIconSize,
        ),
    ) {
        // The image is decorative, with no content description, so the button exposes no text
        // label.
        Image(
            painter = imagePainter,
            contentDescription = null,
        )
    }
}
