/*
 * Lists the two navigation requests the PayPal cash-out screen can make: go back, or open amount
 * selection with its parameters.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams

sealed interface CashOutPayPalNavigationEvent {

    data object Back : CashOutPayPalNavigationEvent
    data class OpenChooseCashOutAmount(val params: ChooseCashOutAmountParams) :
        CashOutPayPalNavigationEvent
}
