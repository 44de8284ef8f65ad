/*
 * Holds, as one immutable data-class value, a destination type, a fee, a minimum threshold and a
 * message resource ID.
 */
package com.rallara.consumer.android.account.cash.out

import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType

data class CashOutIntentionParams(
    val cashOutDestinationOldStyleType: CashOutDestinationOldStyleType,
    val feeAmount: Double,
    val minAmountThreshold: Double,
    val lowBalanceDialogMessageResId: Int
)
