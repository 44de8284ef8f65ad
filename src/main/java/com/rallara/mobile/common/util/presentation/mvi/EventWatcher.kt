package com.rallara.mobile.common.util.presentation.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import com.rallara.mobile.common.util.presentation.mvi.MviEvent

/**
 * Composable function that observes a [Flow] of MVI events and invokes [onEvent]
 * for each emitted event.
 *
 * The flow collection is launched inside a [LaunchedEffect] block keyed to [Unit],
 * which ensures the collection starts when the composable enters the composition
 */
@Composable
fun <T : MviEvent> EventWatcher(events: Flow<T?>, onEvent: (T) -> Unit) {
    // Keyed to Unit, so recomposition never restarts collection; a new events flow or onEvent
    // passed later is not picked up until this leaves and re-enters the composition.
    LaunchedEffect(key1 = Unit) {
        withContext(Dispatchers.Main.immediate) {
            // Null emissions are skipped, so onEvent only ever sees non-null events.
            events.collect { event ->
                event?.let(onEvent)
            }
        }
    }
}
