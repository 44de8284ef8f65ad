/*
 * Declares a use case that takes a destination category, a vendor and a CashOutVerificationData
 * holder and returns a GetCashOutDestinationsResult.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.GetCashOutDestinationsResult
import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor

interface GetLocalCashOutDestinationsUseCase :
    UseCase<GetLocalCashOutDestinationsUseCase.Param, GetCashOutDestinationsResult> {

    /**
     * CashOutVerificationData is the same holder type that the bank-account creation use case
     * writes into when verification is disabled.
     */
    data class Param(
        val category: CashOutDestinationCategory,
        val vendor: CashOutDestinationVendor,
        val cashOutVerificationData: CashOutVerificationData,
    )
}
