/*
 * Two loading states for email verification: the initial state and a request in progress.
 */
package com.rallara.consumer.android.account.cash.out.verification.email

sealed class CashOutVerificationLoadingViewState {
    object Init: CashOutVerificationLoadingViewState()
    object Loading: CashOutVerificationLoadingViewState()
}
