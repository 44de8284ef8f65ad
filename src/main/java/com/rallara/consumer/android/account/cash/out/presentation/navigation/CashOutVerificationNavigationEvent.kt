/*
 * Enumerates the navigation requests the cash-out verification screen can raise, each carrying
 * what its destination needs: back, bank name entry, amount selection, two legal pages, and
 * cash-out verification.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.data.source.cash.out.BankCashOutParams
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination

sealed interface CashOutVerificationNavigationEvent {

    data object Back : CashOutVerificationNavigationEvent

    data class OpenCashOutVerificationBankEnterName(val params: BankCashOutParams) : CashOutVerificationNavigationEvent

    data class OpenChooseCashOutAmount(val params: ChooseCashOutAmountParams) : CashOutVerificationNavigationEvent

    data object OpenDwollaPrivacyPolicy : CashOutVerificationNavigationEvent

    data object OpenDwollaTermsOfServices : CashOutVerificationNavigationEvent

    /**
     * Carries the destination and email as two separate values rather than one params object,
     * matching the two arguments of the verify action.
     */
    data class OpenVerifyCashOut(val cashOutDestination: CashOutDestination, val email: String) : CashOutVerificationNavigationEvent
}
