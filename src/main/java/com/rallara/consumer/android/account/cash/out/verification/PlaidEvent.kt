/*
 * The outcomes PlaidWrapper publishes: setup or open failure, a Link error exit, or the cash-out
 * params of a linked account.
 */
package com.rallara.consumer.android.account.cash.out.verification

import com.rallara.consumer.android.data.source.cash.out.BankCashOutParams

sealed class PlaidEvent {
    object PlaidInitError : PlaidEvent()

    object PlaidConnectionError : PlaidEvent()

    class PlaidConnectionSuccess(val bankCashOutParams: BankCashOutParams) : PlaidEvent()
}
