/*
 * Builds the PayPal amount bounds from the user's balance and the PayPal minimum cash-out flag,
 * wrapping both limits as USD amounts.
 */
package com.rallara.mobile.common.cashout.domain.usecase.paypal

import com.rallara.mobile.common.cashout.domain.exceptions.UserBalanceNotFoundException
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
import com.rallara.mobile.common.user.domain.model.MonetaryAmount
import com.rallara.mobile.common.user.domain.repository.UserRepository

/** The user's balance; a PayPal cash-out takes at least the PayPal threshold and at most the balance. */
class GetPaypalAmountUseCaseImpl(
    private val userRepository: UserRepository,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
) : GetPaypalAmountUseCase {
    override suspend fun invoke(params: Unit): PaypalAmount {
        // A missing balance, or a balance whose amount is null, throws
        // UserBalanceNotFoundException before the flag is read.
        val balance = userRepository.getUser().balance?.amount ?: throw UserBalanceNotFoundException()
        val minimum = getFeatureFlagUseCase(Feature.paypalMinCashoutThreshold).toDouble()
        // The same balance value is returned twice, once as a raw Double and once wrapped in USD
        // as maxAmount.
        return PaypalAmount(
            balance = balance,
            maxAmount = MonetaryAmount(balance, MonetaryAmount.Currency.USD),
            amount = MonetaryAmount(minimum, MonetaryAmount.Currency.USD),
        )
    }
}
