/*
 * Resolves a deep link's destination id against the bank accounts first and only then against the
 * PayPal accounts, so an id present in both lists resolves as a bank account. Among PayPal rows
 * only Account entries are compared, so the add-account row never matches. An unknown id throws
 * DestinationNotFoundError, and a matching PayPal account without a usable email throws
 * MissingPaypalUserIdError.
 */
package com.rallara.mobile.common.cashout.domain.usecase

import com.rallara.mobile.common.cashout.domain.model.AchCashoutDestinations
import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutDestinations
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchCashoutDestinationsUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationsUseCase

/**
 * Finds the linked destination a deep link names: a bank account first, else a PayPal account,
 * which needs its email as the label.
 */
class GetDestinationByDeepLinkIdUseCaseImpl(
    private val getAchCashoutDestinationsUseCase: GetAchCashoutDestinationsUseCase,
    private val getPaypalCashoutDestinationsUseCase: GetPaypalCashoutDestinationsUseCase,
) : GetDestinationByDeepLinkIdUseCase {
    /**
     * The two lists are fetched one after the other, and the PayPal list is fetched only when no
     * bank account matched.
     */
    override suspend fun invoke(param: String): DeepLinkDestination {
        // The first bank destination whose id equals param returns from invoke at once through the
        // let.
        getAchCashoutDestinationsUseCase(Unit)
            .filterIsInstance<AchCashoutDestinations.AchCashoutDestination>()
            .firstOrNull { it.id == param }
            ?.let { return DeepLinkDestination.Ach(it.id) }
        val paypal = getPaypalCashoutDestinationsUseCase(Unit)
            .filterIsInstance<PaypalCashoutDestinations.PaypalCashoutDestination.Account>()
            .firstOrNull { it.id == param }
            ?: throw GetDestinationByDeepLinkIdUseCase.DestinationNotFoundError()
        // Blank covers empty and whitespace-only emails; the PayPal use case sets email to an
        // empty string when a destination has neither detail nor name, so such an account ends
        // here.
        if (paypal.email.isBlank()) throw GetDestinationByDeepLinkIdUseCase.MissingPaypalUserIdError()
        return DeepLinkDestination.PayPal(paypal.id, paypal.email)
    }
}
