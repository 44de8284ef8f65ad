package com.rallara.mobile.common.util.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Animates a TextStyle value smoothly whenever [targetValue] changes.
 * Interpolates color, font size and background color.
 */
@Composable
fun animateTextStyleAsState(
    targetValue: TextStyle,
    animationSpec: AnimationSpec<Float>,
    finishedListener: ((TextStyle) -> Unit)? = null,
): State<TextStyle> {
    // Start and end both begin at the first target, so the first composition shows it without
    // animating.
    val startStyle = remember { mutableStateOf(targetValue) }
    val endStyle = remember { mutableStateOf(targetValue) }
    // Progress starts at 1, meaning the end style is fully shown.
    val animationProgress = remember { Animatable(1f) }
    // Recomputed from progress; at 0.5 a font size going from 12sp to 16sp reads 14sp.
    val currentStyle = derivedStateOf {
        val start = startStyle.value
        val end = endStyle.value
        val x = animationProgress.value
        start.copy(
            color = lerp(start.color, end.color, x),
            fontSize = (start.fontSize.value + x * (end.fontSize.value - start.fontSize.value)).sp,
            background = lerp(start.background, end.background, x),
        )
    }

    // Keyed on the target, so only a changed target starts an animation; the recompositions that
    // follow, its own writes' among them, leave the running one going.
    LaunchedEffect(targetValue) {
        if (targetValue != endStyle.value) {
            // Starting from the interpolated style lets an interrupted animation continue without
            // a jump.
            startStyle.value = currentStyle.value
            endStyle.value = targetValue
            // Progress is reset before the end style takes effect on screen.
            animationProgress.snapTo(0f)
            animationProgress.animateTo(1f, animationSpec)
            // Reached only if the animation runs to completion; a cancelled effect skips it.
            finishedListener?.invoke(currentStyle.value)
        }
    }
    return currentStyle
}
