/*
 * Runs the auth hold flow behind the requesting offer code screen as an MVI view model. Its single
 * intent marks the state as requesting, then places the hold, polls the code's status and cancels
 * the post-claim reminder, in that order. Success fires the ready label; any failure becomes the
 * failed state. A retry runs the same sequence from the start.
 */
package com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel

import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.discover.domain.usecase.CancelPostClaimNotificationUseCase
import com.rallara.mobile.common.authholdpwgc.domain.usecase.AuthHoldPwgcGetOfferCodeStatusUseCase
import com.rallara.mobile.common.pwgc.domain.model.PaymentRequest
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentParams
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentUseCase
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The auth hold's request for the offer code: the hold is placed on the payment method, the code's
 * status is polled until it is issued, the offer's post-claim reminder is cancelled, then the code's
 * gift card is shown.
 */
class RequestingOfferCodeViewModel(
    componentContext: ComponentContext,
    private val args: RequestingOfferCodeArgs,
    private val paymentUseCase: PaymentUseCase,
    private val getOfferCodeStatusUseCase: AuthHoldPwgcGetOfferCodeStatusUseCase,
    private val cancelPostClaimNotificationUseCase: CancelPostClaimNotificationUseCase,
    private val ioContext: CoroutineDispatcher,
    private val pollMillis: Long = 2000,
) : MviViewModel<RequestingOfferCodeState, RequestingOfferCodeIntent, RequestingOfferCodeAction, RequestingOfferCodeLabel>(
    RequestingOfferCodeState(),
    componentContext,
) {
    /**
     * Each action builds a whole new state and ignores the current one, so Requesting also clears
     * an error left by an earlier failure.
     */
    override fun reduce(currentState: RequestingOfferCodeState, mviAction: RequestingOfferCodeAction) = when (mviAction) {
        RequestingOfferCodeAction.Requesting -> RequestingOfferCodeState(isRequesting = true, error = null)
        is RequestingOfferCodeAction.Failed -> RequestingOfferCodeState(isRequesting = false, error = mviAction.error)
    }

    override suspend fun processIntent(actionHandler: ActionHandler<RequestingOfferCodeAction>, mviIntent: RequestingOfferCodeIntent) {
        when (mviIntent) {
            RequestingOfferCodeIntent.RequestOfferCode -> executeIntent(actionHandler)
        }
    }

    private suspend fun executeIntent(actionHandler: ActionHandler<RequestingOfferCodeAction>) {
        actionHandler.handle(RequestingOfferCodeAction.Requesting)
        // The three steps run in sequence, and a throw skips the rest: if polling fails, the
        // reminder is not cancelled and no label fires. On success the label carries
        // args.paymentMethodUuid as its gift card id.
        runCatching {
            requestOfferCode()
            getOfferCodeStatus()
            cancelPostClaimNotification()
        }.onSuccess { fireEvent(RequestingOfferCodeLabel.OfferCodeReady(args.paymentMethodUuid)) }
            .onFailure {
                // Rethrown so that cancelling the coroutine running this intent still stops it
                // instead of being shown as a failure.
                if (it is CancellationException) throw it
                // A failure without a message falls back to the exception's toString, so the error
                // is never null.
                actionHandler.handle(RequestingOfferCodeAction.Failed(it.message ?: it.toString()))
            }
    }

    /** The auth hold: a payment of the offer with the payment method and no amount. */
    private suspend fun requestOfferCode() = withContext(ioContext) {
        // A missing site uuid is sent as an empty string.
        paymentUseCase(
            PaymentParams(
                PaymentRequest(PaymentRequest.Product.INFLOW, args.offerUuid, args.siteUuid.orEmpty(), null),
                args.paymentMethodUuid,
            ),
        )
    }

    /** Polls until the code is issued; an unavailable code throws. */
    private suspend fun getOfferCodeStatus() {
        // Each check runs on ioContext, and the wait between checks runs on the caller's context.
        // With the default pollMillis of 2000, a status that is false twice and then true means
        // three calls and about 4000 ms of waiting. A status that never turns true keeps this
        // polling until the coroutine is cancelled.
        while (!withContext(ioContext) { getOfferCodeStatusUseCase(args.paymentMethodUuid) }) delay(pollMillis)
    }

    private suspend fun cancelPostClaimNotification() = cancelPostClaimNotificationUseCase(args.offerUuid)
}
