package com.rallara.mobile.common.design.components.topbar

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior

/** Collapses the top bar of [scrollBehavior] over [durationMillis], as scrolling the content fully would. */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun animateTopAppBar(scrollBehavior: TopAppBarScrollBehavior, durationMillis: Long) {
    val state = scrollBehavior.state
    animate(state.heightOffset, state.heightOffsetLimit, animationSpec = tween(durationMillis.toInt())) { value, _ ->
        state.heightOffset = value
    }
}
