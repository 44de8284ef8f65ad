/*
 * Defines the two events PatpReceiptRouter handles, going back and opening help, neither with a
 * payload.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation

sealed interface PatpReceiptRouterNavigationEvent {
    data object Back : PatpReceiptRouterNavigationEvent

    data object Help : PatpReceiptRouterNavigationEvent
}
