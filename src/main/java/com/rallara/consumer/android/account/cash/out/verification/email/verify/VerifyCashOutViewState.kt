/*
 * The three screen states the verify view model posts: idle, request running, request failed.
 */
package com.rallara.consumer.android.account.cash.out.verification.email.verify

sealed class VerifyCashOutViewState {

    object Default : VerifyCashOutViewState()
    object Loading : VerifyCashOutViewState()
    object Error : VerifyCashOutViewState()
}
