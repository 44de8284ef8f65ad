package com.rallara.mobile.common.design.components.loading

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.rallara.mobile.common.design.theme.BrandColors

/**
 * Loading spinner centered in a box that fills the available space and swallows clicks,
 * so the content underneath cannot be used while loading.
 */
@Composable
fun LoadingSpinner(modifier: Modifier = Modifier, color: Color = BrandColors.primary) {
    // The interaction source is remembered, so one instance survives recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The box fills all available space so that its click handler covers the content
    // underneath; clicks are consumed by a handler that only logs, so taps never reach the views
    // behind the spinner.
    Box(
        modifier = modifier.fillMaxSize().clickable(interactionSource, null, onClick = LoadingSpinnerBlockUserInteraction),
        contentAlignment = Alignment.TopStart,
    ) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = color)
    }
}
