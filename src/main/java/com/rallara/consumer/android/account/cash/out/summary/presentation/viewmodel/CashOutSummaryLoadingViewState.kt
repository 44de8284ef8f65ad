/*
 * Loading state for the cash-out summary, with two singleton states: Loading and Init.
 */
package com.rallara.consumer.android.account.cash.out.summary.presentation.viewmodel

sealed class CashOutSummaryLoadingViewState {

    object Loading : CashOutSummaryLoadingViewState()

    object Init : CashOutSummaryLoadingViewState()

}
