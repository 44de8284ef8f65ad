/*
 * Lists the three argument-free events that WalletAddFleetCardNavigationRouter turns into
 * navigation actions.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

sealed class WalletAddFleetCardNavigationEvent {
    data object Root : WalletAddFleetCardNavigationEvent()
    data object Back : WalletAddFleetCardNavigationEvent()
    data object OpenWalletFleetCardFaq : WalletAddFleetCardNavigationEvent()
}
