/*
 * Adds a Compose modifier that runs a callback on each completed press, watching pointer events in
 * the Initial pass so it sees them before child handlers, without consuming them.
 */
package com.rallara.mobile.common.util.presentation.modifiers

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass

import androidx.compose.ui.input.pointer.pointerInput

/**
 * Calls [completion] when a press is released, observing events in the initial pass.
 */
fun Modifier.detectClick(completion: () -> Unit): Modifier {
    return this.then(
        Modifier.pointerInput(Unit) {
            awaitEachGesture {
                awaitFirstDown(pass = PointerEventPass.Initial)
                // Null means the gesture was cancelled, for example when the pointer leaves the
                // bounds or the event was consumed, so no click fires.
                val up = waitForUpOrCancellation(pass = PointerEventPass.Initial)

                if (up != null) {
                    completion()
                }
            }
        }
    )
}
