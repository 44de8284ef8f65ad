/*
 * Tells whether the entered amount is accepted, or rejected along with its allowed minimum and
 * maximum.
 */
package com.rallara.consumer.android.pay.giftcard.presentation.model

sealed class PwGCEnterAmountInputState {
    data object Success : PwGCEnterAmountInputState()
    data class Error(val minAmount: String, val maxAmount: String) : PwGCEnterAmountInputState()
}
