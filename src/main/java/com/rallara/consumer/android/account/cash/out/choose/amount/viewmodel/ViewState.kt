/*
 * Holds view state for three kinds of cash-out destination, each carrying a minimum cash-out
 * amount and an initial amount as BigDecimal; because the base class is sealed, a when over it
 * must handle Bank, PayPal and GiftCard.
 */
package com.rallara.consumer.android.account.cash.out.choose.amount.viewmodel

import java.math.BigDecimal

internal sealed class ViewState(
    open val isShowSuccessfulVerification: Boolean,
    open val minCashOutAmount: BigDecimal,
    open val initialAmount: BigDecimal
) {
    data class Bank(
        override val isShowSuccessfulVerification: Boolean,
        override val minCashOutAmount: BigDecimal,
        override val initialAmount: BigDecimal
    ) : ViewState(isShowSuccessfulVerification, minCashOutAmount, initialAmount)

    data class PayPal(
        override val isShowSuccessfulVerification: Boolean,
        override val minCashOutAmount: BigDecimal,
        override val initialAmount: BigDecimal
    ) : ViewState(isShowSuccessfulVerification, minCashOutAmount, initialAmount)

    /**
     * GiftCard takes no verification flag, so the base property is always false for this case.
     */
    data class GiftCard(
        override val minCashOutAmount: BigDecimal,
        override val initialAmount: BigDecimal
    ) : ViewState(false, minCashOutAmount, initialAmount)
}
