/*
 * Models the summary screen's two navigation requests: going back, or opening the success screen
 * with its params.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

sealed interface CashOutSummaryNavigationEvent {

    data object Back : CashOutSummaryNavigationEvent

    data class OpenCashOutSuccessfullyFinished(val params: CashOutSuccessfullyFinishedParams) : CashOutSummaryNavigationEvent
}
