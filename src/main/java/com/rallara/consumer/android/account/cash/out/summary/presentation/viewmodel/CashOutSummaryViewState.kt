/*
 * Result of a cash-out for the summary screen. Success carries the destination type, the amount
 * and optional recipient text, while Error may carry the cause.
 */
package com.rallara.consumer.android.account.cash.out.summary.presentation.viewmodel

import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal

sealed class CashOutSummaryViewState {

    data class Success(
        val cashOutOldStyleType: CashOutDestinationOldStyleType,
        val cashedOutAmountLocal: CashAmountLocal,
        val sentTo: String?
    ) : CashOutSummaryViewState()

    data class Error(
        val throwable: Throwable? = null
    ) : CashOutSummaryViewState()

}
