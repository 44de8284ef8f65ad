/*
 * Outcomes that cash-out email verification can report to its view: a summary, two email
 * rejections, a sent notification carrying the destination UUID and email, or a generic error.
 */
package com.rallara.consumer.android.account.cash.out.verification.email

import com.rallara.consumer.android.navigation.CashOutSummaryParams

sealed class CashOutVerificationViewState {

    class Summary(val params: CashOutSummaryParams) : CashOutVerificationViewState()

    object EmailAlreadyUsed : CashOutVerificationViewState()
    object InvalidEmail : CashOutVerificationViewState()

    class NotificationSent(val cashOutDestinationUuid: String, val email: String) : CashOutVerificationViewState()

    object Error : CashOutVerificationViewState()
}
