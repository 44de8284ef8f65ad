/*
 * Builds an AddAchAccountRequest from the caller's params, hands it to the CashoutRepository and
 * returns just the id of the repository's result. Names, account and routing numbers and both
 * address lines are copied unchanged, with no validation here.
 */
package com.rallara.mobile.common.cashout.domain.usecase.ach

import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationCategory
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationVendor

import com.rallara.mobile.common.cashout.domain.model.AddAchAccountRequest

import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository

class AddAchAccountUseCaseImpl(
    private val cashoutRepository: CashoutRepository
) : AddAchAccountUseCase {
    override suspend fun invoke(params: AddAchAccountUseCase.AddAchAccountParams): String {
        // Category and vendor are fixed rather than read from params, so every request sent from
        // here is ACH with the DWOLLA vendor.
        val category = CashoutDestinationCategory.ACH
        val vendor = CashoutDestinationVendor.DWOLLA

        return cashoutRepository
            .addAchAccount(
                AddAchAccountRequest(
                    firstName = params.firstName,
                    lastName = params.lastName,
                    fullBankAccountNumber = params.fullBankAccountNumber,
                    fullRoutingNumber = params.fullRoutingNumber,

                    address = params.address,
                    addressContinued = params.addressContinued,
                    category = category,
                    vendor = vendor
                )
            ).id
    }
}
