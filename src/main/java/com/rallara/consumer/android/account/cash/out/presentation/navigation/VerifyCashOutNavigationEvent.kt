/*
 * Three navigation events with no data that VerifyCashOutNavigationRouter turns into actions.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

sealed interface VerifyCashOutNavigationEvent {
    data object Root : VerifyCashOutNavigationEvent
    data object Back : VerifyCashOutNavigationEvent
    data object OpenMailApp : VerifyCashOutNavigationEvent
}
