/*
 * Draws an upload progress ring with the percentage written in its center. UploadProgressIndicator
 * puts CircularIndicator and a Text label in one centered Box. CircularIndicator emits a bordered
 * circle and a progress arc of the same size with no container of its own, so both stack in that
 * Box. Progress is read as a 0–100 percentage and can be animated.
 */
package com.rallara.mobile.common.transactreceipt.presentation.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.theme.AccentColors
import com.rallara.mobile.common.design.theme.BorderColors
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.TextStyles

/**
 * The border circle and the arc share this size so they line up.
 */
private const val IndicatorSize = 128f
private const val IndicatorPadding = 2f

@Composable
internal fun CircularIndicator(progress: Int, animate: Boolean) {
    // When animate is false the arc jumps to each new value; otherwise it moves there linearly
    // over 300 ms.
    val animatedProgress = if (animate) {
        animateFloatAsState(
            targetValue = progress.toFloat(),
            animationSpec = tween(300, easing = LinearEasing)
        ).value
    } else {
        progress.toFloat()
    }

    Box(
        modifier = Modifier
            .size(IndicatorSize.dp)
            .padding(IndicatorPadding.dp)
            .border(Dimens.borderWidth, BorderColors.neutral, CircleShape)
    )
    // Dividing by 100 maps the percentage to the 0–1 fraction the indicator takes, so 45 becomes
    // 0.45.
    CircularProgressIndicator(
        { animatedProgress / 100 },
        modifier = Modifier.size(IndicatorSize.dp),
        color = AccentColors.primary,
        strokeWidth = Dimens.progressStrokeWidth,
        trackColor = Color.Unspecified,
        strokeCap = StrokeCap.Square
    )
}

@Composable
fun UploadProgressIndicator(progress: Int, animate: Boolean, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularIndicator(progress = progress, animate = animate)
        // The label shows the raw progress, not the animated value, and turns to the accent color
        // once progress is above zero.
        Text(
            text = "$progress%",
            color = if (progress > 0) AccentColors.primary else TextColors.secondary,
            style = TextStyles.heading,
        )
    }
}
