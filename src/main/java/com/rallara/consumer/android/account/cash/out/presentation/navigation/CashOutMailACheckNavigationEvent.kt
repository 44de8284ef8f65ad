/*
 * Navigation events for the mail-a-check cash-out screen: open the amount chooser with its
 * parameters, or go back.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams

sealed interface CashOutMailACheckNavigationEvent {
    data class OpenChooseCashOutAmount(
        val params: ChooseCashOutAmountParams
    ) : CashOutMailACheckNavigationEvent

    data object Back : CashOutMailACheckNavigationEvent
}
