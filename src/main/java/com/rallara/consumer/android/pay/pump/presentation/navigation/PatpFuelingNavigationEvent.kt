/*
 * Lists the navigation requests the fueling screen can make, and PatpFuelingRouter maps each one
 * to a destination.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation

import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams

sealed class PatpFuelingNavigationEvent {
    data object Help : PatpFuelingNavigationEvent()
    /**
     * Carries what the canceled screen needs; the router copies its fields into a new params
     * object.
     */
    data class GoToCanceled(val params: PatpCanceledParams) : PatpFuelingNavigationEvent()
    data object Error : PatpFuelingNavigationEvent()

    /** Navigates to the pump receipt screen, passing the offer UUID. */
    data class GoToReceipt(val offerUuid: String) : PatpFuelingNavigationEvent()

    data object Back : PatpFuelingNavigationEvent()
}
