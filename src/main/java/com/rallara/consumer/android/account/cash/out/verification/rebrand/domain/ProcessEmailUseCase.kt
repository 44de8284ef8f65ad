/*
 * Declares the contract for handling an email entered as a cash-out destination: a use case that
 * takes a Param and returns the CashOutVerificationViewState the screen should show next.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationType
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState
import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import java.math.BigDecimal

interface ProcessEmailUseCase : UseCase<ProcessEmailUseCase.Param, CashOutVerificationViewState> {

    /**
     * Inputs for one run: email and vendor select any existing destination, while the uuids,
     * verification data and balance are used when a new destination or amount screen is built.
     */
    data class Param(
        val email: String,
        val vendor: CashOutDestinationVendor,
        val cashOutVerificationType: CashOutVerificationType,
        val cashOutVerificationData: CashOutVerificationData,
        val userUuid: String,
        val uuid: String,
        val userBalanceAmount: BigDecimal
    )
}
