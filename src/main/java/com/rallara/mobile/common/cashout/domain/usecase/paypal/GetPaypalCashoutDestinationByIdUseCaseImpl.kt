/*
 * Finds a PayPal cashout destination by id within the full PayPal destination list, keeping only
 * entries of the PaypalCashoutDestination type.
 */
package com.rallara.mobile.common.cashout.domain.usecase.paypal

import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationByIdUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationsUseCase
import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutDestinations

class GetPaypalCashoutDestinationByIdUseCaseImpl(
    private val getPaypalCashoutDestinationsUseCase: GetPaypalCashoutDestinationsUseCase
) : GetPaypalCashoutDestinationByIdUseCase {

    /**
     * Unlike the ACH lookup, a missing id yields null rather than an exception; with duplicate
     * ids, the first match wins.
     */
    override suspend operator fun invoke(id: String): PaypalCashoutDestinations.PaypalCashoutDestination? =
        getPaypalCashoutDestinationsUseCase(Unit)
            .filterIsInstance<PaypalCashoutDestinations.PaypalCashoutDestination>()
            .firstOrNull { paypalDestination ->
                paypalDestination.id == id
            }
}
