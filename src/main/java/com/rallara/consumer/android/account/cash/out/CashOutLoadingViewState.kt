/*
 * Closed set of two singleton states, Init and Loading, for exhaustive when.
 */
package com.rallara.consumer.android.account.cash.out

sealed class CashOutLoadingViewState {

    object Init : CashOutLoadingViewState()

    object Loading : CashOutLoadingViewState()

}
