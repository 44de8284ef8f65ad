/*
 * Names the two exits the canceled screen can request: back or retry.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation

sealed class PatpCanceledNavigationEvent {

    data object Back : PatpCanceledNavigationEvent()

    data object TryAgain : PatpCanceledNavigationEvent()
}
