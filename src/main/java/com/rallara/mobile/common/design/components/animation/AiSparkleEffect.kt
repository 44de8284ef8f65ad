/*
 * Sets the flag true, waits 3020 ms, runs the end callback, then clears the flag.
 */
package com.rallara.mobile.common.design.components.animation

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

private suspend fun AiSparkleEffect(onAnimationEnd: () -> Unit, visible: MutableState<Boolean>) {
    visible.value = true
    delay(3020L)
    onAnimationEnd()
    visible.value = false
}
