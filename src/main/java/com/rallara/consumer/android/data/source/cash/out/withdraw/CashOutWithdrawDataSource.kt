/*
 * Declares the cash-out operations for PayPal, gift cards, Schnucks and bank accounts, each taking
 * amounts as BigDecimal and producing a CashAmountLocal.
 */
package com.rallara.consumer.android.data.source.cash.out.withdraw

import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal
import io.reactivex.Observable
import java.math.BigDecimal

interface CashOutWithdrawDataSource {

    fun cashOutPaypal(
        cashOutDestinationUuid: String,
        paypalEmail: String,
        amount: BigDecimal,
        fee: BigDecimal,
    ): Observable<CashAmountLocal>

    fun cashOutGiftCard(
        email: String,
        giftCardId: String,
        programId: String,
        amount: BigDecimal,
    ): Observable<CashAmountLocal>

    fun cashOutSchnucks(amount: BigDecimal): Observable<CashAmountLocal>

    /**
     * Unlike the other three, this returns its result directly rather than through an Observable,
     * so callers receive it on the calling thread.
     */
    fun cashOutWithBankAccount(
        cashOutDestinationUuid: String,
        amount: BigDecimal,
        fee: BigDecimal,
    ): CashAmountLocal
}
