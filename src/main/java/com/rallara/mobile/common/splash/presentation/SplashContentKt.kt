/*
 * Splash composable with no UI of its own: it gets a SplashComponent from the global Koin context,
 * watches its state, and passes the authentication flag out once the state is ready.
 */
package com.rallara.mobile.common.splash.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Composable
fun SplashContent(
    context: ComponentContext,
    onSplashComplete: (Boolean) -> Unit,
) {
    // remember has no keys, so the first component is kept for this composition even if context
    // changes later.
    val component = remember {
        GlobalContext.get().get<SplashComponent> { parametersOf(context) }
    }
    val state by component.state.subscribeAsState()
    // This runs once when the check completes, not on every recomposition.
    LaunchedEffect(state.ready, state.isAuthenticated) {
        // The effect restarts when ready or isAuthenticated changes, and while ready is false the
        // callback is skipped.
        if (state.ready) {
            onSplashComplete(state.isAuthenticated)
        }
    }
}
