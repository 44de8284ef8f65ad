/*
 * Closed set of six cash-out view states: singletons carry no data, the verification classes carry
 * a category and vendor, with EmailVerificationCashOut adding an email, and ApiError may carry
 * error text.
 */
package com.rallara.consumer.android.account.cash.out

import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor

sealed class CashOutViewState {

    class BankAccountVerificationCashOut(
        val category: CashOutDestinationCategory,
        val vendor: CashOutDestinationVendor
    ) : CashOutViewState()

    object EmailCashOut : CashOutViewState()

    class EmailVerificationCashOut(
        val email: String,
        val category: CashOutDestinationCategory,
        val vendor: CashOutDestinationVendor
    ) : CashOutViewState()

    object SchnucksExperienceCashOut : CashOutViewState()

    object Error : CashOutViewState()

    /**
     * error defaults to null, so ApiError() is valid with no message.
     */
    class ApiError(val error: String? = null) : CashOutViewState()

}
