/*
 * Shows a given string as full-width body text drawn on a rounded, surface-colored box, padded by
 * the theme's horizontal and vertical spacing.
 */
package com.rallara.mobile.common.cashout.presentation.success.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.Shapes
import com.rallara.mobile.common.design.theme.BackgroundColors
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.FontSizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors

@Composable
fun CashoutSuccessText(
    content: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, then width, then background, then padding; because
    // background comes before padding, the rounded surface extends under the padding, so the text
    // sits inset inside the colored box.
    Text(
        text = content,
        modifier = modifier.fillMaxWidth()
            .background(
                color = BackgroundColors.surface,
                shape = Shapes.rounded(CornerRadius.surface)
            )
            .padding(
                start = Spacing.horizontal,
                top = Spacing.vertical,
                end = Spacing.horizontal,
                bottom = Spacing.vertical
            ),
        color = TextColors.body,
        fontSize = FontSizes.body
    )
}
