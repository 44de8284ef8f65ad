package com.rallara.mobile.common.pluginreceiptless.presentation.loading

import com.rallara.mobile.common.pluginreceiptless.domain.usecase.PluginReceiptlessCheckInOfferUseCase
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.runUseCaseAsync
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import dd0.ReceiptlessLoadArgs
import dd0.ReceiptlessLoadState
import dd0.ReceiptlessLoadAction
import kj0.MviIntent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.b_2
import com.arkivanov.decompose.ComponentContext
import s70.CancelPostClaimNotificationUseCase

internal class ReceiptlessLoadViewModel(
    componentContext: ComponentContext,
    private val args: ReceiptlessLoadArgs,
    private val pluginReceiptlessCheckInOfferUseCase: PluginReceiptlessCheckInOfferUseCase,
    private val cancelPostClaimNotificationUseCase: CancelPostClaimNotificationUseCase,
    ioContext: b_2
) : MviViewModel<ReceiptlessLoadState, ReceiptlessLoadAction, CameraAction>(
    initialState = ReceiptlessLoadState,
    componentContext = componentContext
) {

    private val ioContext: CoroutineContext = ioContext

    override suspend fun processIntent(
        actionHandler: ActionHandler<ReceiptlessLoadAction>,
        intent: MviIntent
    ) {
        // Any intent that is not an AnalyticEvent fails this cast with ClassCastException.
        when (intent as AnalyticEvent) {
            is AnalyticEvent.UploadImageParams -> checkInOffer()
        }
    }

    /**
     * The state carries nothing. Results reach the screen only as one-shot events.
     */
    override fun reduce(
        state: ReceiptlessLoadState,
        reduceAction: ReceiptlessLoadAction
    ): ReceiptlessLoadState = state

    private suspend fun checkInOffer() {
        // Without a user id no check-in runs and no event fires, so the screen stays on the
        // loading indicator.
        val userId = args.userId ?: return

        val checkInResult = runUseCaseAsync(
            useCase = pluginReceiptlessCheckInOfferUseCase,
            arguments = PluginReceiptlessCheckInOfferUseCase.Receipt(
                receiptId = args.receiptId,
                offerId = args.offerId,
                userId = userId
            ),
            scope = scope,
            dispatcher = ioContext
        ).await()
        when (checkInResult) {
            is UseCaseResult.Failure -> fireEvent(CameraAction.CheckInFailed)
            is UseCaseResult.Success -> {
                // The post-claim notification is cancelled only after a successful check-in,
                // before the screen is told to navigate.
                cancelPostClaimNotificationUseCase(CancelPostClaimNotificationUseCase.Params(args.receiptId))
                fireEvent(CameraAction.CheckInSucceeded(receiptId = args.receiptId, offerId = args.offerId))
            }
        }
    }

}
