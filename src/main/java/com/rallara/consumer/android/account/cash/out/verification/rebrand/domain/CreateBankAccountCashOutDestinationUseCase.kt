/*
 * Declares the use case that creates a bank-account cash-out destination. It takes one Param
 * bundle and returns the CashOutVerificationViewState the verification flow should show next.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationType
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState
import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.cash.out.BankCashOutUserParams
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor

interface CreateBankAccountCashOutDestinationUseCase :
    UseCase<CreateBankAccountCashOutDestinationUseCase.Param, CashOutVerificationViewState> {

    /**
     * In the implementation, the name and bank details become the destination's configuration, and
     * uuid and userUuid become its identifiers. vendor is passed into the destination, while the
     * verification type and data decide which state comes back.
     */
    data class Param(
        val bankCashOutUserParams: BankCashOutUserParams,
        val cashOutVerificationType: CashOutVerificationType,
        val cashOutVerificationData: CashOutVerificationData,
        val vendor: CashOutDestinationVendor,
        val userUuid: String,
        val uuid: String,
    )
}
