package com.rallara.consumer.android.data.source.cash.out.withdraw

import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal
import io.reactivex.l_2
import java.math.BigDecimal

/**
 * Every withdrawal yields the amount actually withdrawn as a CashAmountLocal.
 */
interface CashOutWithdrawDataSource {

    fun cashOutPaypal(
        cashOutDestinationUuid: String,
        paypalEmail: String,
        amount: BigDecimal,
        fee: BigDecimal,
    ): l_2<CashAmountLocal>

    fun cashOutGiftCard(
        email: String,
        giftCardId: String,
        programId: String,
        amount: BigDecimal,
    ): l_2<CashAmountLocal>

    /**
     * Takes only an amount, with no destination or fee.
     */
    fun cashOutSchnucks(amount: BigDecimal): l_2<CashAmountLocal>

    /**
     * Blocking, unlike the other three, and returns the withdrawn amount directly.
     */
    fun cashOutWithBankAccount(
        cashOutDestinationUuid: String,
        amount: BigDecimal,
        fee: BigDecimal,
    ): CashAmountLocal
}
