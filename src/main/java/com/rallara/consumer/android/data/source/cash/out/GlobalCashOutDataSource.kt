/*
 * Adds payout operations for several cash-out routes to CashOutDataSource, plus accessors for a
 * local and a remote CashOutDataSource. Most operations return an Rx Single, but the bank-account
 * one returns its result directly.
 */
package com.rallara.consumer.android.data.source.cash.out

import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal

import io.reactivex.Single

import java.math.BigDecimal

interface GlobalCashOutDataSource : CashOutDataSource {

    /**
     * The result is a nullable Boolean, so callers must handle null as a third case, apart from
     * false.
     */
    fun isVerificationEnabled(): Boolean?

    fun cashOutWithSchnucks(amount: BigDecimal): Single<CashAmountLocal>

    fun cashOutWithBankAccount(cashOutDestinationUuid: String, amount: BigDecimal, fee: BigDecimal): CashAmountLocal

    fun cashOutWithPaypal(cashOutDestinationUuid: String, paypalEmail: String, amount: BigDecimal, fee: BigDecimal): Single<CashAmountLocal>

    fun cashOutGiftCard(email: String, giftCardId: String, programId: String, amount: BigDecimal): Single<CashAmountLocal>

    fun toLocal(): CashOutDataSource

    fun toRemote(): CashOutDataSource

}
