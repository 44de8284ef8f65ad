/*
 * Two loading states for cash-out verification: initial and loading.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel

sealed class CashOutVerificationLoadingViewState {
    object Init : CashOutVerificationLoadingViewState()

    object Loading : CashOutVerificationLoadingViewState()
}
