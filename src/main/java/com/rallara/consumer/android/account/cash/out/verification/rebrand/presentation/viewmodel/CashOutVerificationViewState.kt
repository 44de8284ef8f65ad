/*
 * States the cash-out verification screen renders, covering a sent notification, an invalid or
 * reused email, API and general errors, Plaid failures, the bank-account limit, removals, and
 * moves to amount or name entry.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel

import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.data.source.cash.out.BankCashOutParams
import com.rallara.consumer.android.data.source.cash.out.BankCashOutUserParams
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination

sealed class CashOutVerificationViewState {
    class NotificationSent(
        val cashOutDestination: CashOutDestination,
        val email: String
    ) : CashOutVerificationViewState()

    /**
     * Only this state is a data class, so two instances with the same email are equal; the other
     * classes compare by identity, and each object is a single instance.
     */
    data class EmailAlreadyUsed(val email: String) : CashOutVerificationViewState()

    object InvalidEmail : CashOutVerificationViewState()

    /**
     * Both ApiError and Error default their detail to null, so either may carry no message or
     * cause.
     */
    class ApiError(val error: String? = null) : CashOutVerificationViewState()

    class Error(val throwable: Throwable? = null) : CashOutVerificationViewState()

    object PlaidInitError : CashOutVerificationViewState()

    object PlaidError : CashOutVerificationViewState()

    object MaxNumberOfBankAccountsReached : CashOutVerificationViewState()

    class RemoveEmail(val cashOutDestination: CashOutDestination) : CashOutVerificationViewState()

    class RemoveBankAccount(val cashOutDestination: CashOutDestination) : CashOutVerificationViewState()

    class BankAccountAlreadyUsed(val bankCashOutParams: BankCashOutParams) : CashOutVerificationViewState()

    class AddBankAccountError(val bankCashOutUserParams: BankCashOutUserParams) : CashOutVerificationViewState()

    class ChooseAmount(val params: ChooseCashOutAmountParams) : CashOutVerificationViewState()

    class EnterName(val bankCashOutParams: BankCashOutParams) : CashOutVerificationViewState()
}
