/*
 * Draws placeholder shapes, a circle or a rounded rectangle, filled with a moving gradient while
 * content loads. Each public composable passes its shade to shimmerBrush and paints the result as
 * the Spacer background, so the size must come from the caller's modifier.
 */
package com.rallara.consumer.android.view

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.rallara.consumer.android.view.compose.design.UpsideColors

@Composable
fun CircleShimmerSpacer(
    modifier: Modifier = Modifier,
    shade: ShimmerShade = ShimmerShade.LIGHT,
) {
    Spacer(
        modifier = modifier.background(brush = shimmerBrush(shade), shape = CircleShape)
    )
}

@Composable
fun RectangleShimmerSpacer(
    modifier: Modifier = Modifier,
    shade: ShimmerShade = ShimmerShade.LIGHT,
    cornerRadius: Dp = 4.dp,
) {
    Spacer(
        modifier = modifier.background(brush = shimmerBrush(shade), shape = RoundedCornerShape(cornerRadius))
    )
}

@Composable
private fun shimmerBrush(shade: ShimmerShade): Brush {
    // Every spacer calls this, so each gets its own transition, starting when it is composed.
    val infiniteTransition = rememberInfiniteTransition()
    // Reading the delegated value here recomposes the caller each frame, building a fresh brush as
    // position climbs from 0 to 1000 over 1200 ms, then jumps back to 0.
    val position by infiniteTransition.animateFloat(
        initialValue = 0F,
        targetValue = 1000F,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart,
        )
    )

    val lightBrushColors = listOf(UpsideColors.lightGrey, UpsideColors.transGrey, UpsideColors.lightGrey)
    val darkBrushColors = listOf(UpsideColors.transBlack, UpsideColors.transGrey, UpsideColors.transBlack)
    val brushColors = if (shade == ShimmerShade.LIGHT) lightBrushColors else darkBrushColors
    // The gradient runs diagonally from (10,10) to (position, position) in pixels; at position
    // 1000 it spans about 1400 px, so the middle band sweeps across the shape.
    val brush: Brush = Brush.linearGradient(
        colors = brushColors,
        start = Offset(10F, 10F),
        end = Offset(position, position)
    )
    return brush
}
