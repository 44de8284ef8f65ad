/*
 * Registers a PayPal account as a cashout destination by sending the account email to the
 * repository under the TRANSFER category and PAYPAL vendor, then returns the id the repository
 * reports for the new destination.
 */
package com.rallara.mobile.common.cashout.domain.usecase.paypal

import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationCategory
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationVendor
import com.rallara.mobile.common.cashout.domain.model.AddCashoutDestinationRequest
import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository

class AddPaypalAccountUseCaseImpl(
    private val cashoutRepository: CashoutRepository
) : AddPaypalAccountUseCase {

    override suspend operator fun invoke(param: AddPaypalAccountUseCase.AddPaypalAccountParams): String =
        cashoutRepository.addCashoutDestination(
            AddCashoutDestinationRequest(
                destination = param.email,
                category = CashoutDestinationCategory.TRANSFER,
                vendor = CashoutDestinationVendor.PAYPAL,
            ),
        ).id

}
