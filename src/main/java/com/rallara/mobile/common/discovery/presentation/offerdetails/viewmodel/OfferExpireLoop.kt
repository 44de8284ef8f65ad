package com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel

import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs the offer expire timer loop.
 *
 * While the scope is active, the action is passed to the handler on every tick, after which
 * the loop waits for the view model's current timer delay. The loop stops once that delay
 * is zero or negative.
 *
 * @param scope The [CoroutineScope] that controls the lifecycle of the loop.
 * @param dispatcher A handler for processing actions associated with the loop.
 * @param expiredAction The action passed to the handler on every tick.
 * @param viewModel The [OfferDetailsViewModel] instance used to retrieve the current timer delay.
 */
suspend fun runOfferExpireTimer(
        scope: CoroutineScope,
        dispatcher: MviViewModel.ActionHandler<EarningsCashBackFromReferrerObserver>,
        expiredAction: EarningsCashBackFromReferrerObserver.TimerTick,
        viewModel: OfferDetailsViewModel
) {
        //Timer loop
        while (scope.isActive) {
                // The action is handled before the delay is read, so each tick can change the
                // delay used for the next wait.
                dispatcher.handle(expiredAction)
                val time = viewModel.offerExpireTimerDelayMs
                // A zero or negative delay ends the loop; without this break, delay would return
                // at once and the loop would spin.
                if (time <= 0L) {
                        break
                }
                // delay is cancellable, so cancelling the scope during the wait ends the loop as
                // well.
                delay(time)
        }
}
