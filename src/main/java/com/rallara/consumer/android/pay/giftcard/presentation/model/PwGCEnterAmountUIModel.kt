/*
 * Holds what the enter-amount screen renders: texts, input state, cashback as text and raw amount,
 * the info row, and whether payment is enabled.
 */
package com.rallara.consumer.android.pay.giftcard.presentation.model

data class PwGCEnterAmountUIModel(
        val titleText: String,
        val subTitleText: String,
        val inputState: PwGCEnterAmountInputState,
        val cashbackText: String?,
        val earningsFormat: String?,
        val earningsAmount: Double?,
        val info: PwGCEnterAmountInfoUIModel,
        val enablePayment: Boolean
)
