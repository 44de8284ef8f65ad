package com.rallara.mobile.plugin.patp.presentation.screens.processing

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus
import com.rallara.mobile.plugin.patp.domain.usecase.ObservePatpStatusUseCase
import com.rallara.mobile.plugin.patp.domain.usecase.PatpStatusQuery

/** Koin scope of the processing transaction view model. */
class ProcessingTransactionScope

/** The screen only waits: it has nothing to show but that the transaction is processed. */
data object ProcessingTransactionState : MviState

/** The screen is shown: the transaction's statuses are watched. */
data object ProcessingScreenEvent : MviIntent

/** The pump awaits fueling: it is unlocked. */
data object ProcessingCompleteEvent : MviEvent

/** The reserved pump's transaction is processed: its statuses are polled until the pump awaits fueling. */
class ProcessingTransactionViewModel(
    componentContext: ComponentContext,
    private val transactionId: String,
    private val observePatpStatusUseCase: ObservePatpStatusUseCase,
) : MviViewModel<ProcessingTransactionState, ProcessingScreenEvent, Nothing, ProcessingCompleteEvent>(ProcessingTransactionState, componentContext) {

    fun onEvent(event: ProcessingScreenEvent) = onIntent(event)

    fun sendEffect(effect: ProcessingCompleteEvent) = fireEvent(effect)

    override suspend fun processIntent(actionHandler: ActionHandler<Nothing>, mviIntent: ProcessingScreenEvent) {
        observePatpStatusUseCase.observe(PatpStatusQuery(transactionId, listOf(PatpTransactionStatus.AWAITING_FUELING)))
            .collect { status -> handleProcessingStatus(status, this) }
    }

    override fun reduce(currentState: ProcessingTransactionState, mviAction: Nothing): ProcessingTransactionState = currentState
}
