/*
 * Shows a full-screen loading indicator while the view model checks in the offer, then turns the
 * view model's one-off events into navigation. The screen starts the check-in with one intent and
 * then only waits for the resulting event.
 */
package com.rallara.mobile.common.pluginreceiptless.presentation.loading

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.design.components.loading.LoadingIndicator as BrandLoadingIndicator
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.arkivanov.decompose.ComponentContext

@Composable
internal fun ReceiptlessLoadScreen(
    componentContext: ComponentContext,
    args: ReceiptlessLoadArgs,
    navigator: NavigatorWithResult<Boolean>,
    onFailure: () -> Unit,
    viewModel: ReceiptlessLoadViewModel =
        injectViewModel<ReceiptlessLoadViewModel, ReceiptlessLoadScope>(componentContext, args)
) {
    // Keyed on Unit, so the CheckIn intent is sent once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        viewModel.onIntent(
            ReceiptlessLoadIntent.CheckIn
        )
    }
    // Each event reaches handleEvent, whatever is shown.
    EventWatcher(viewModel.event) { event ->
        handleEvent(navigator, onFailure, event)
    }
    LoadingIndicator()
}

private fun handleEvent(
    navigator: NavigatorWithResult<Boolean>,
    onFailure: () -> Unit,
    event: ReceiptlessLoadEvent
) {
    // Failure goes to the caller's callback. On success the navigator gets only true, and the
    // event's receipt and offer ids are not passed on.
    when (event) {
        ReceiptlessLoadEvent.CheckInFailed -> onFailure()
        is ReceiptlessLoadEvent.CheckInSucceeded -> navigator(true)
    }
}

@Composable
private fun LoadingIndicator() {
    BrandLoadingIndicator(
        modifier = Modifier.fillMaxSize()
    )
}
