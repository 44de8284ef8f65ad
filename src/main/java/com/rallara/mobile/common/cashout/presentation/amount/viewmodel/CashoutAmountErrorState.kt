/*
 * Defines the sealed set of cashout amount error states: an invalid amount carrying its minimum
 * and maximum values, or a general failure tagged with one of two types.
 */
package com.rallara.mobile.common.cashout.presentation.amount.viewmodel

sealed interface CashoutAmountErrorState {

    data class InvalidAmount(val minValue: Double, val maxValue: Double) : CashoutAmountErrorState

    data class SomethingWentWrongError(val type: Type) : CashoutAmountErrorState {
        enum class Type {
            LOAD_DATA,
            VERIFY_ACCOUNT,
        }
    }

}
