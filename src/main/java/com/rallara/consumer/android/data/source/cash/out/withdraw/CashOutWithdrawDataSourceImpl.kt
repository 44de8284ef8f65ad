/*
 * Carries out cash-outs along two paths: PayPal, gift card and Schnucks requests go through
 * MobileUIApiClient and have their emitted pairs mapped to CashAmountLocal, while bank withdrawals
 * call the withdraw API client directly. The bank path builds its request with
 * CashOutWithdrawMapper, sends it for the user id from the supplier, saves the returned balance in
 * the app's prefs manager and returns the withdrawn amount.
 */
package com.rallara.consumer.android.data.source.cash.out.withdraw

import com.google.common.base.Optional
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocalMapper
import io.reactivex.Observable
import java.math.BigDecimal
import com.rallara.consumer.android.utils.ValueSupplier

class CashOutWithdrawDataSourceImpl(
    private val apiClient: CashOutWithdrawApiClient,
    private val client: MobileUIApiClient,
    private val userUuidSupplier: ValueSupplier<String?>,
    private val cashOutWithdrawMapper: CashOutWithdrawMapper,
    private val cashAmountLocalMapper: CashAmountLocalMapper,
) : CashOutWithdrawDataSource {

    override fun cashOutPaypal(
        cashOutDestinationUuid: String,
        paypalEmail: String,
        amount: BigDecimal,
        fee: BigDecimal,
    ): Observable<CashAmountLocal> {

        // Each emitted pair becomes a CashAmountLocal built from the pair's second element, with
        // null turned into an empty string, followed by the pair's first element.
        return client.cashOutPayPal(
            Optional.of(cashOutDestinationUuid),
            paypalEmail,
            amount,
            fee,
        )
            .map { value -> CashAmountLocal(value.second.orEmpty(), value.first) }
    }

    override fun cashOutGiftCard(
        email: String,
        giftCardId: String,
        programId: String,
        amount: BigDecimal,
        ): Observable<CashAmountLocal> {

        return client.cashOutGiftCard(
            email,
            giftCardId,
            programId,
            amount,
        )
            .map { value -> CashAmountLocal(value.second.orEmpty(), value.first) }
    }

    override fun cashOutSchnucks(amount: BigDecimal): Observable<CashAmountLocal> {
        return client.cashOutCoBrandSchnucks(amount)
            .map { value -> CashAmountLocal(value.second.orEmpty(), value.first) }
    }

    override fun cashOutWithBankAccount(
        cashOutDestinationUuid: String,
        amount: BigDecimal,
        fee: BigDecimal,
    ): CashAmountLocal {
        val response = apiClient.userUserIdWithdrawPost(
            userUuidSupplier.get(),
            cashOutWithdrawMapper.toBankRequest(
                cashOutDestinationUuid,
                amount,
                fee
            )
        )
        // The non-null assertion throws if the API returns no response, so nothing reaches the
        // prefs manager in that case.
        val userBalance = cashAmountLocalMapper.toLocalCashAmount(response!!.balance)
        // Clearing before saving replaces the stored balance with the one from this response.
        App.getPrefsManager().clearUserBalance()
        App.getPrefsManager().saveUserBalance(userBalance)
        return cashAmountLocalMapper.toLocal(response.withdrawnAmount)
    }
}
