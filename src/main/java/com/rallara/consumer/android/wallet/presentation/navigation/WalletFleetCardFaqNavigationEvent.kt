/*
 * Lists the three argument-free events that WalletFleetCardFaqNavigationRouter turns into
 * navigation actions.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

sealed class WalletFleetCardFaqNavigationEvent {
    object Back : WalletFleetCardFaqNavigationEvent()
    object ShowFleetCardHelp : WalletFleetCardFaqNavigationEvent()
    object ShowGasBuddyHelp : WalletFleetCardFaqNavigationEvent()
}
