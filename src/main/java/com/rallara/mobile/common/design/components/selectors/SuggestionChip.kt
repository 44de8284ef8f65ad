/*
 * Renders a toggleable suggestion chip whose checked state belongs to the caller. Each click
 * reports the opposite of the current checked value through onCheck, and the chip changes its look
 * only once the caller passes the new value back. The container and label colors animate between
 * their checked and unchecked targets. Those colors then go into Material3's chip color set along
 * with fixed disabled colors, while size sets the chip height.
 */
package com.rallara.mobile.common.design.components.selectors

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.design.theme.AppTypography
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.PaletteColors
import com.rallara.mobile.common.design.theme.SemanticColors

/**
 * Created once at top level, so every chip and every recomposition shares one shape instance.
 */
private val chipShape = RoundedCornerShape(CornerRadius.Small)

@Composable
internal fun UpsideSuggestionChip(
    text: String,
    checked: Boolean,
    onCheck: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: SuggestionChipSize = SuggestionChipSize.Default,
) {
    // The animated colors are read as State, so the chip recomposes on each animation frame until
    // the target color is reached.
    val containerColor by animateColorAsState(
        targetValue = if (checked) {
            SemanticColors.Brand.Checked
        } else {
            SemanticColors.Background.Unchecked
        },
    )
    val contentColor by animateColorAsState(
        targetValue = if (checked) {
            PaletteColors.Black
        } else {
            PaletteColors.Gray3
        },
    )

    // The disabled colors apply only when enabled is false, and the icon color stays fixed
    // whatever the checked state.
    val colors =
        SuggestionChipDefaults.suggestionChipColors(
            containerColor = containerColor,
            labelColor = contentColor,
            iconContentColor = PaletteColors.Gray3,
            disabledContainerColor = SemanticColors.Disabled.Container,
            disabledLabelColor = PaletteColors.MutedGray,
            disabledIconContentColor = PaletteColors.MutedGray,
        )


    val sizedModifier = modifier
        .height(size.height)

    // No border or elevation is drawn, so the chip is flat. A caller that never updates checked
    // keeps receiving the same value on every click.
    SuggestionChip(
        onClick = { onCheck(!checked) },
        label = {
            Text(text, style = AppTypography.label())
        },
        modifier = sizedModifier,
        enabled = enabled,
        shape = chipShape,
        colors = colors,
        elevation = null,
        border = null,
    )
}
