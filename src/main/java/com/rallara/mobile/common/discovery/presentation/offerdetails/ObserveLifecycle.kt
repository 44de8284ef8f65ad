/*
 * Registers an onResume callback, built from the view model and the state value, on the screen's
 * lifecycle from inside a coroutine launched in the receiver scope.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import com.arkivanov.essenty.lifecycle.subscribe
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsState
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsViewModel
import component.ScreenContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import offerscreen.OfferDetailsLifecycleCallback
import snapshot.StateValue

internal fun CoroutineScope.observeLifecycle(
    componentContext: ScreenContext,
    viewModel: OfferDetailsViewModel,
    state: StateValue<OfferDetailsState>
): Job {
    return launch {
        // Registration happens only when this coroutine runs; nothing here unsubscribes, so
        // cancelling the Job afterwards leaves the callback registered.
        componentContext.lifecycle.subscribe(onResume = OfferDetailsLifecycleCallback(viewModel, state))
    }
}
