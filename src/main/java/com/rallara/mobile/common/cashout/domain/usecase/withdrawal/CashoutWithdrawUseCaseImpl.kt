/*
 * Maps each kind of withdrawal parameters to a single CashoutWithdrawRequest and hands it to the
 * repository, suspending the caller until the repository's withdraw call returns.
 */
package com.rallara.mobile.common.cashout.domain.usecase.withdrawal

import com.rallara.mobile.common.cashout.domain.model.CashoutWithdrawRequest
import com.rallara.mobile.common.cashout.domain.model.GiftCardDetails
import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository

/**
 * Builds the withdrawal request that fits the kind of withdrawal and
 * sends it to the repository.
 */
class CashoutWithdrawUseCaseImpl(
    val repository: CashoutRepository
) : WithdrawUseCase {

    override suspend operator fun invoke(params: WithdrawParams) {
        // The when is exhaustive over the four parameter kinds. ACH and gift card requests set
        // fromAccount and a cashoutType string, while wallet and cash requests set destination
        // instead. Gift card passes no currency, and wallet carries its walletAddress in the
        // accountId field.
        val request = when (params) {
            is WithdrawParams.AchWithdraw -> CashoutWithdrawRequest(
                fromAccount = "ME",
                cashoutType = "ACH",
                accountId = params.accountId,
                amount = params.amount,
                currency = params.currency
            )
            is WithdrawParams.GiftCardWithdraw -> CashoutWithdrawRequest(
                fromAccount = "ME",
                cashoutType = "gift_card",
                giftCardDetails = GiftCardDetails(
                    brandId = params.brandId,
                    recipientEmail = params.recipientEmail,
                    recipientPhone = params.recipientPhone
                ),
                amount = params.amount
            )
            is WithdrawParams.WalletWithdraw -> CashoutWithdrawRequest(
                destination = params.destinationId,
                accountId = params.walletAddress,
                amount = params.amount,
                currency = params.currency
            )
            is WithdrawParams.CashWithdraw -> CashoutWithdrawRequest(
                destination = params.destinationId,
                amount = params.amount,
                currency = params.currency
            )
        }
        // Any exception from the repository is not caught here and reaches the caller.
        repository.withdraw(request)
    }
}
