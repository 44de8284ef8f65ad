/*
 * Registers a back callback on the component's back handler while this composable is in
 * composition. It unregisters the callback on dispose or when componentContext changes, so none
 * outlives the screen.
 */
package com.rallara.mobile.common.util.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback

@Composable
fun BackHandlerEffect(
    componentContext: ComponentContext,
    onBack: () -> Unit
) {
    DisposableEffect(componentContext) {
        val backCallback = BackCallback(onBack = onBack)
        componentContext.backHandler.register(backCallback)
        onDispose { componentContext.backHandler.unregister(backCallback) }
    }
}
