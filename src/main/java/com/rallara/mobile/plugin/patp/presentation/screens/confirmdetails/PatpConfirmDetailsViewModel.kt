/*
 * Holds the confirm details state and turns screen events into actions and effects. Load fetches
 * the site and the payment methods on ioContext. An online site fills the state, while an offline
 * site or a failed fetch fires ReserveFailed. ReservePump calls the reserve use case, and after a
 * reservation action it polls the offer's transaction until a reservation outcome arrives. It then
 * returns the mode to Content and fires PumpReserved only for PUMP_RESERVED.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.runAsync
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.plugin.patp.domain.model.PatpPump
import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus
import com.rallara.mobile.plugin.patp.domain.usecase.GetPatpConfirmationDataUseCase
import com.rallara.mobile.plugin.patp.domain.usecase.ObservePatpStatusUseCase
import com.rallara.mobile.plugin.patp.domain.usecase.PatpConfirmationData
import com.rallara.mobile.plugin.patp.domain.usecase.PatpStatusQuery
import com.rallara.mobile.plugin.patp.domain.usecase.ReservePumpUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/** Koin scope of the confirm details view model. */
class PatpConfirmDetailsScope

/**
 * Starts in Loading with no pumps, no pick and no payment method. paymentMethod stays null after
 * Load when the user has no payment methods.
 */
data class ConfirmDetailsState(
    val mode: ConfirmDetailsScreenMode = ConfirmDetailsScreenMode.Loading,
    val pumps: List<PatpPump> = emptyList(),
    val selectedPump: PatpPump? = null,
    val paymentMethod: PaymentMethod? = null,
) : MviState

/**
 * Intents sent from the screen through handle.
 */
sealed interface ConfirmDetailsEvent : MviIntent {
    data object Load : ConfirmDetailsEvent
    data class SelectPump(val pump: PatpPump) : ConfirmDetailsEvent
    data object ReservePump : ConfirmDetailsEvent
}

/**
 * NoAction leaves the state unchanged in reduce. ReservePumpAction, declared below, is also
 * handled by reduce and switches the mode to ReservingPump.
 */
sealed interface PumpAction : MviReduceAction {
    data object NoAction : PumpAction
    data class Loaded(val data: PatpConfirmationData) : PumpAction
    data class PumpSelected(val pump: PatpPump) : PumpAction
    data object ReserveEnded : PumpAction
}

/** The pump is being reserved. */
data class ReservePumpAction(val pump: PatpPump) : PumpAction

/**
 * PumpReserved leads the screen to onReserved and ReserveFailed leads it to onFailed. Load also
 * fires ReserveFailed, with SITE_OFFLINE or with null.
 */
sealed interface ConfirmDetailsEffect : MviEvent {
    data object PumpReserved : ConfirmDetailsEffect
    /** The site or the pump could not be had: the site's status, or none when it did not answer. */
    data class ReserveFailed(val status: PatpTransactionStatus?) : ConfirmDetailsEffect
}

/**
 * Confirming a pay-at-the-pump transaction: the site's pumps and the user's preferred payment
 * method load, the user picks a pump and reserves it.
 */
class PatpConfirmDetailsViewModel(
    componentContext: ComponentContext,
    private val offerId: String,
    private val getPatpConfirmationDataUseCase: GetPatpConfirmationDataUseCase,
    private val reservePumpUseCase: ReservePumpUseCase,
    private val observePatpStatusUseCase: ObservePatpStatusUseCase,
    private val ioContext: CoroutineDispatcher,
) : MviViewModel<ConfirmDetailsState, ConfirmDetailsEvent, PumpAction, ConfirmDetailsEffect>(ConfirmDetailsState(), componentContext) {

    fun handle(event: ConfirmDetailsEvent) = onIntent(event)

    override suspend fun processIntent(actionHandler: ActionHandler<PumpAction>, mviIntent: ConfirmDetailsEvent) {
        when (mviIntent) {
            // Suspends until the use case finishes on ioContext. An offline site dispatches no
            // Loaded action, so the mode stays Loading while the failure effect fires.
            ConfirmDetailsEvent.Load -> when (val result = getPatpConfirmationDataUseCase.runAsync(offerId, scope, ioContext).await()) {
                is UseCaseResult.Success ->
                    if (result.value.siteDetails.siteIsOnline) actionHandler.handle(PumpAction.Loaded(result.value))
                    else fireEvent(ConfirmDetailsEffect.ReserveFailed(PatpTransactionStatus.SITE_OFFLINE))
                is UseCaseResult.Failure -> fireEvent(ConfirmDetailsEffect.ReserveFailed(null))
            }
            is ConfirmDetailsEvent.SelectPump -> actionHandler.handle(PumpAction.PumpSelected(mviIntent.pump))
            ConfirmDetailsEvent.ReservePump -> reservePump(actionHandler)
        }
    }

    private suspend fun reservePump(actionHandler: ActionHandler<PumpAction>) {
        // Either missing value ends the call without an action or an effect, and the mode stays
        // unchanged.
        val pump = stateFlow.value.selectedPump ?: return
        val paymentMethod = stateFlow.value.paymentMethod ?: return
        // The flow is cold, so the reserve call runs only when the chain below collects it. A
        // thrown failure reaches catch, which hands it to onReservePumpError and lets reservePump
        // go on.
        val reserve = flow<PatpTransactionStatus?> {
            emit(reservePumpUseCase(ReservePumpUseCase.Params(offerId, pump.pumpId, paymentMethod.uuid)))
        }
        // Set from each collected action, so it reflects only the last one. If the chain fails or
        // ends before a ReservePumpAction arrives, no polling runs and the outcome is null.
        var reserving = false
        ReservePumpMap(reserve, pump).catch { onReservePumpError(it) }.collect { action ->
            reserving = action is ReservePumpAction
            // Reducing a ReservePumpAction switches the mode to ReservingPump, so the screen shows
            // its loader.
            actionHandler.handle(action)
        }
        // The reservation is asked for; its outcome is the first status after RESERVING_PUMP.
        val outcome = if (reserving) {
            // firstOrNull stops polling after the first element. It gives null if the flow ends
            // empty, for example after the 60 attempts, 3000 ms apart, that
            // ObservePatpStatusUseCaseImpl uses by default.
            ReservePumpFilter(observePatpStatusUseCase.observe(PatpStatusQuery(offerId, RESERVE_OUTCOMES))).firstOrNull()
        } else null
        // The mode goes back to Content before the effect fires, so after a failure the grid is
        // usable again.
        actionHandler.handle(PumpAction.ReserveEnded)
        // An outcome of PUMP_RESERVED gives PumpReserved. CANCELED gives ReserveFailed(CANCELED),
        // and a null outcome gives ReserveFailed(null).
        fireEvent(if (outcome == PatpTransactionStatus.PUMP_RESERVED) ConfirmDetailsEffect.PumpReserved else ConfirmDetailsEffect.ReserveFailed(outcome))
    }

    /**
     * A pure mapping from action to state, with no side effects.
     */
    override fun reduce(currentState: ConfirmDetailsState, mviAction: PumpAction): ConfirmDetailsState = when (mviAction) {
        // For Loaded, the preferred payment method wins and otherwise the first. Methods [A, B
        // preferred] give B, [A, B] give A, and an empty list gives null.
        PumpAction.NoAction -> currentState
        is PumpAction.Loaded -> currentState.copy(
            mode = ConfirmDetailsScreenMode.Content,
            pumps = mviAction.data.siteDetails.pumps,
            paymentMethod = mviAction.data.paymentMethods.firstOrNull { it.isPreferred } ?: mviAction.data.paymentMethods.firstOrNull(),
        )
        is PumpAction.PumpSelected -> currentState.copy(selectedPump = mviAction.pump)
        is ReservePumpAction -> currentState.copy(mode = ConfirmDetailsScreenMode.ReservingPump)
        PumpAction.ReserveEnded -> currentState.copy(mode = ConfirmDetailsScreenMode.Content)
    }

    private companion object {
        /**
         * The final statuses for the reservation poll. Only PUMP_RESERVED among them counts as
         * success.
         */
        val RESERVE_OUTCOMES = listOf(
            PatpTransactionStatus.PUMP_RESERVED,
            PatpTransactionStatus.PUMP_RESERVATION_FAILED,
            PatpTransactionStatus.SITE_OFFLINE,
            PatpTransactionStatus.AUTHORIZATION_FAILED,
            PatpTransactionStatus.CANCELED,
            PatpTransactionStatus.UNKNOWN_ERROR,
        )
    }
}
