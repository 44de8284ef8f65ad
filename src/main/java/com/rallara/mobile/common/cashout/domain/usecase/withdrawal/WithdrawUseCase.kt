/*
 * Describes one withdrawal request for each kind of destination. WithdrawUseCase takes one of
 * these and returns Unit, so it reports nothing back when it succeeds.
 */
package com.rallara.mobile.common.cashout.domain.usecase.withdrawal

import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** One cash-out of the user's balance, by where the money goes. */
sealed class WithdrawParams {
    data class AchWithdraw(val accountId: String, val amount: Double, val currency: String) : WithdrawParams()
    /**
     * Both recipient fields are nullable, and unlike the other variants this one carries no
     * currency.
     */
    data class GiftCardWithdraw(
        val brandId: String,
        val recipientEmail: String?,
        val recipientPhone: String?,
        val amount: Double,
    ) : WithdrawParams()
    /**
     * Carries both the destination's id and the wallet address the money is sent to.
     */
    data class WalletWithdraw(
        val destinationId: String,
        val walletAddress: String,
        val amount: Double,
        val currency: String,
    ) : WithdrawParams()
    data class CashWithdraw(val destinationId: String, val amount: Double, val currency: String) : WithdrawParams()
}

interface WithdrawUseCase : SuspendAction<WithdrawParams, Unit>
