/*
 * Reads the destinations in the TRANSFER category from the PayPal vendor and maps each one to an
 * Account, keeping the server's order. The AddAccount row is always appended, so the list is never
 * empty: a user with no PayPal accounts gets just [AddAccount].
 */
package com.rallara.mobile.common.cashout.domain.usecase.paypal

import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationCategory
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationStatus
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationVendor
import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutDestinations
import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutDestinations.PaypalCashoutDestination
import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository

/**
 * The user's PayPal accounts in the order the server lists them, each pending until verified,
 * followed by the row that links a new one.
 */
class GetPaypalCashoutDestinationsUseCaseImpl(
    private val cashoutRepository: CashoutRepository,
) : GetPaypalCashoutDestinationsUseCase {
    /**
     * The email falls back from detail to name and then to an empty string: with detail null and
     * name "x", the email is "x". A verified destination gets ACTIVE and any other gets PENDING.
     */
    override suspend fun invoke(param: Unit): List<PaypalCashoutDestinations> =
        cashoutRepository.getCashoutDestinations(CashoutDestinationCategory.TRANSFER, CashoutDestinationVendor.PAYPAL)
            .map { destination ->
                PaypalCashoutDestination.Account(
                    id = destination.id,
                    email = destination.detail ?: destination.name.orEmpty(),
                    status = if (destination.verified) CashoutDestinationStatus.ACTIVE else CashoutDestinationStatus.PENDING,
                )
            } + PaypalCashoutDestination.AddAccount
}
