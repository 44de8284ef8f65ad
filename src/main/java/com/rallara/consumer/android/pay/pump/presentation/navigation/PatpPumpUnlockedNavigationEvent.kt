/*
 * Lists every navigation outcome that PatpPumpUnlockedRouter turns into a screen change, dialog,
 * snackbar or help screen. As a sealed class, each case is a separate subtype. GoToReceipt,
 * GoToFueling and GoToCanceled carry the data their destination needs. The rest are data objects
 * with no payload.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation

import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams

sealed class PatpPumpUnlockedNavigationEvent {
    data class GoToReceipt(val offerUuid: String) :  PatpPumpUnlockedNavigationEvent()

    data class GoToFueling(
        val offerUuid: String,
        val siteUuid: String,
        val model: PumpOptionUiModel
    ) : PatpPumpUnlockedNavigationEvent()

    data class GoToCanceled(val params: PatpCanceledParams) :  PatpPumpUnlockedNavigationEvent()

    data object CancellationError : PatpPumpUnlockedNavigationEvent()

    data object CancellationSuccess : PatpPumpUnlockedNavigationEvent()

    data object Error : PatpPumpUnlockedNavigationEvent()

    data object Back : PatpPumpUnlockedNavigationEvent()

    data object Help :  PatpPumpUnlockedNavigationEvent()

    data object ConfirmCancellation : PatpPumpUnlockedNavigationEvent()
}
