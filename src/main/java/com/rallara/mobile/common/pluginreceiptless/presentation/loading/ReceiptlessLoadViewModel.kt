/*
 * Drives the receipt-less check-in: on the CheckIn intent it runs the check-in use case on the IO
 * dispatcher and reports the outcome as a one-off event. The state never changes, so the screen
 * reacts only to events. A missing user id fails at once without calling the use case. A
 * successful check-in also cancels the offer's post-claim notification before the success event
 * fires.
 */
package com.rallara.mobile.common.pluginreceiptless.presentation.loading

import com.rallara.mobile.common.pluginreceiptless.domain.usecase.PluginReceiptlessCheckInOfferUseCase
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.discover.domain.usecase.CancelPostClaimNotificationUseCase

internal class ReceiptlessLoadViewModel(
    componentContext: ComponentContext,
    private val args: ReceiptlessLoadArgs,
    private val pluginReceiptlessCheckInOfferUseCase: PluginReceiptlessCheckInOfferUseCase,
    private val cancelPostClaimNotificationUseCase: CancelPostClaimNotificationUseCase,
    ioContext: CoroutineDispatcher
) : MviViewModel<ReceiptlessLoadState, ReceiptlessLoadIntent, ReceiptlessLoadAction, ReceiptlessLoadEvent>(
    initialState = ReceiptlessLoadState,
    componentContext = componentContext
) {

    private val ioContext: CoroutineContext = ioContext

    override suspend fun processIntent(
        actionHandler: MviViewModel.ActionHandler<ReceiptlessLoadAction>,
        intent: ReceiptlessLoadIntent
    ) {
        when (intent) {
            ReceiptlessLoadIntent.CheckIn -> checkInOffer()
        }
    }

    /**
     * processIntent never uses its actionHandler and the state carries no data, so reduce returns
     * the state it is given.
     */
    override fun reduce(
        state: ReceiptlessLoadState,
        reduceAction: ReceiptlessLoadAction
    ): ReceiptlessLoadState = state

    private suspend fun checkInOffer() {
        // Without a user id no check-in runs and the check-in is reported as failed.
        val userId = args.userId ?: run {
            fireEvent(ReceiptlessLoadEvent.CheckInFailed)
            return
        }

        // Runs in the view model's scope on ioContext, and await suspends until it finishes, so
        // exactly one of the events below follows.
        val checkInResult = UseCaseRunner.runAsync(
            useCase = pluginReceiptlessCheckInOfferUseCase,
            params = PluginReceiptlessCheckInOfferUseCase.Receipt(
                receiptId = args.receiptId,
                offerId = args.offerId,
                userId = userId
            ),
            scope = scope,
            dispatcher = ioContext
        ).await()
        when (checkInResult) {
            is UseCaseResult.Failure -> fireEvent(ReceiptlessLoadEvent.CheckInFailed)
            is UseCaseResult.Success -> {
                // Runs before the success event fires, so the cancellation happens before the
                // screen navigates on that event.
                cancelPostClaimNotificationUseCase(args.offerId)
                fireEvent(ReceiptlessLoadEvent.CheckInSucceeded(receiptId = args.receiptId, offerId = args.offerId))
            }
        }
    }

}
