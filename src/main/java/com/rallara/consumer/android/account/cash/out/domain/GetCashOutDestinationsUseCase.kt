/*
 * Declares a use case whose parameter pairs a cash-out destination category with a vendor; its
 * second type argument is Unit.
 */
package com.rallara.consumer.android.account.cash.out.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor

interface GetCashOutDestinationsUseCase : UseCase<GetCashOutDestinationsUseCase.Param, Unit> {
    data class Param(
        val category: CashOutDestinationCategory,
        val vendor: CashOutDestinationVendor
    )
}
