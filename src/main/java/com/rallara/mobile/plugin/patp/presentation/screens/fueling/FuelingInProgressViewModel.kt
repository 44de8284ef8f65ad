package com.rallara.mobile.plugin.patp.presentation.screens.fueling

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus
import com.rallara.mobile.plugin.patp.domain.usecase.ObservePatpStatusUseCase
import com.rallara.mobile.plugin.patp.domain.usecase.PatpStatusQuery

/** Koin scope of the fueling in progress view model. */
class FuelingInProgressScope

/** The screen only waits: it has nothing to show but that fueling goes on. */
data object FuelingInProgressState : MviState

/** The screen is shown: the transaction's statuses are watched. */
data object FuelingInProgressEvent : MviIntent

/** The fuel is delivered: the step is done. */
data object FuelingCompleteEvent : MviEvent

/** Fueling at the unlocked pump: the transaction's statuses are polled until the fuel is delivered. */
class FuelingInProgressViewModel(
    componentContext: ComponentContext,
    private val transactionId: String,
    private val observePatpStatusUseCase: ObservePatpStatusUseCase,
) : MviViewModel<FuelingInProgressState, FuelingInProgressEvent, Nothing, FuelingCompleteEvent>(FuelingInProgressState, componentContext) {

    fun onEvent(event: FuelingInProgressEvent) = onIntent(event)

    fun sendEffect(effect: FuelingCompleteEvent) = fireEvent(effect)

    override suspend fun processIntent(actionHandler: ActionHandler<Nothing>, mviIntent: FuelingInProgressEvent) {
        observePatpStatusUseCase.observe(PatpStatusQuery(transactionId, listOf(PatpTransactionStatus.FUEL_DELIVERED)))
            .collect { status -> handleFuelingStatus(status, this) }
    }

    override fun reduce(currentState: FuelingInProgressState, mviAction: Nothing): FuelingInProgressState = currentState
}
