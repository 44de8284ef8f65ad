package com.rallara.mobile.common.cashout.domain.usecase.ach

import com.rallara.mobile.common.cashout.domain.model.AchCashoutDestinations
import com.rallara.mobile.common.cashout.domain.model.AchCashoutSummary
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Links a bank account; gives the new destination's id. */
interface AddAchAccountUseCase : SuspendAction<AddAchAccountUseCase.AddAchAccountParams, String> {
    data class AddAchAccountParams(
        val firstName: String,
        val lastName: String,
        val fullBankAccountNumber: String,
        val fullRoutingNumber: String,
        val address: String,
        val addressContinued: String?,
    )
}

interface DeleteAchAccountUseCase : SuspendAction<String, Unit>

interface GetAchCashoutDestinationsUseCase : SuspendAction<Unit, List<AchCashoutDestinations>>

/** An ACH cash-out of [amount] to the bank account [destinationId]. */
data class AchCashoutSummaryParams(val destinationId: String, val amount: Double)

interface AchCashoutSummaryUseCase : SuspendAction<AchCashoutSummaryParams, AchCashoutSummary>
