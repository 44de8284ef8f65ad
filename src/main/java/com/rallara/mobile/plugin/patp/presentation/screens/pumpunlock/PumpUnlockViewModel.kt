package com.rallara.mobile.plugin.patp.presentation.screens.pumpunlock

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.plugin.patp.domain.model.PatpPump
import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus
import com.rallara.mobile.plugin.patp.domain.usecase.ObservePatpStatusUseCase

/** Koin scope of the pump unlock view model. */
class PumpUnlockScope

/** The transaction of the reserved pump (the service names it by the offer's uuid). */
data class ReservedPumpTransaction(val transactionId: String, val pump: PatpPump)

/** The screen only waits for the user to start fueling. */
data object PumpUnlockState : MviState

sealed interface PumpUnlockEffect : MviEvent {
    /** Fueling started at the pump. */
    data object Fueling : PumpUnlockEffect
    /** The transaction was canceled, or the pump was not used in time. */
    data object Canceled : PumpUnlockEffect
}

/** The reserved pump is unlocked: its transaction's status tells when fueling starts, or that it ended. */
class PumpUnlockViewModel(
    componentContext: ComponentContext,
    val transaction: ReservedPumpTransaction,
    val observeStatusUseCase: ObservePatpStatusUseCase,
) : MviViewModel<PumpUnlockState, Nothing, Nothing, PumpUnlockEffect>(PumpUnlockState, componentContext) {

    fun onPumpStatusChanged(status: PatpTransactionStatus) = when (status) {
        PatpTransactionStatus.FUELING -> fireEvent(PumpUnlockEffect.Fueling)
        PatpTransactionStatus.CANCELED, PatpTransactionStatus.PUMP_TIMED_OUT -> fireEvent(PumpUnlockEffect.Canceled)
        else -> Unit
    }

    override suspend fun processIntent(actionHandler: ActionHandler<Nothing>, mviIntent: Nothing) = Unit

    override fun reduce(currentState: PumpUnlockState, mviAction: Nothing): PumpUnlockState = currentState
}
