/*
 * Classifies an entered cash-out amount as valid, as out of range, or as not a whole number.
 */
package com.rallara.consumer.android.account.cash.out.choose.amount.viewmodel

internal sealed class EnteredAmountResult {
    object Valid : EnteredAmountResult()

    sealed class Invalid : EnteredAmountResult() {
        object NumberOutOfRange : Invalid()
        object NotAWholeNumber : Invalid()
    }

}
