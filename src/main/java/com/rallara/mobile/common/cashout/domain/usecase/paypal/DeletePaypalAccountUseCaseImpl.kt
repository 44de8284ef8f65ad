/*
 * Removes a PayPal cashout destination by passing its id straight to the repository; any exception
 * from the repository reaches the caller uncaught.
 */
package com.rallara.mobile.common.cashout.domain.usecase.paypal

import com.rallara.mobile.common.cashout.domain.usecase.paypal.DeletePaypalAccountUseCase
import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository

class DeletePaypalAccountUseCaseImpl(
    private val cashOutRepository: CashoutRepository
) : DeletePaypalAccountUseCase {

    override suspend operator fun invoke(id: String) {
        cashOutRepository.deletePaypalAccount(id)
    }
}
