/*
 * Computes ACH amounts from the user's balance and the minimum cashout value, wrapping both as USD
 * MonetaryAmounts; invoke simply delegates to calculateAmount.
 */
package com.rallara.mobile.common.cashout.domain.usecase.ach

import com.rallara.mobile.common.cashout.domain.exceptions.UserBalanceNotFoundException
import com.rallara.mobile.common.user.domain.model.MonetaryAmount

import com.rallara.mobile.common.user.domain.repository.UserRepository

class GetAchAmountUseCaseImpl(
    private val userRepository: UserRepository,
    private val minimumValueUseCase: GetMinimumCashoutValueUseCase
) : GetAchAmountUseCase {
    /**
     * Throws UserBalanceNotFoundException when the balance or its amount is null instead of using
     * zero; being called first, it stops calculateAmount before the minimum is fetched.
     */
    suspend fun getBalance(): Double = with(userRepository.getUser()) {
        balance
            ?.amount ?: throw UserBalanceNotFoundException()
    }

    suspend fun calculateAmount(): AchAmount {
        val currency = MonetaryAmount.Currency.USD
        val balance = getBalance()

        // The maximum equals the whole balance as a bare Double, e.g. a balance of 42.5 gives
        // maximumAchAmount 42.5.
        return AchAmount(
            minimumCashout = MonetaryAmount(
                amount = minimumValueUseCase(),
                currency = currency
            ),
            balance = MonetaryAmount(
                amount = balance,
                currency = currency
            ),
            maximumAchAmount = balance
        )
    }

    override suspend fun invoke(params: Unit) = calculateAmount()
}
