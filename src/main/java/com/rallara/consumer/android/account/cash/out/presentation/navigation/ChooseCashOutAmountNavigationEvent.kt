/*
 * Lists the amount-selection screen's navigation requests: Back, Root, and opening the summary
 * screen with its params.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import com.rallara.consumer.android.account.cash.out.summary.navigation.CashOutSummaryParams

sealed interface ChooseCashOutAmountNavigationEvent {

    data object Back : ChooseCashOutAmountNavigationEvent

    data object Root : ChooseCashOutAmountNavigationEvent

    data class OpenCashOutSummary(val params: CashOutSummaryParams) : ChooseCashOutAmountNavigationEvent
}
