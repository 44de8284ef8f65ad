package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState
import com.rallara.consumer.android.base.domain.usecase.UseCase
import java.math.BigDecimal

/**
 * Processes a bank account for verification. If a SERP is required this will deliver it,
 * if a verification email is to be sent this will send the email.
 */
interface ProcessBankAccountUseCase : UseCase<ProcessBankAccountUseCase.Param, CashOutVerificationViewState?> {
    /**
     * userBalance is only passed on as the current balance when building the amount selection
     * state.
     */
    data class Param(
        val cashOutDestinationUuid: String,
        val userUuid: String,
        val userBalance: BigDecimal,
    )
}
