package com.rallara.mobile.common.cashout.domain.usecase.ach

import com.rallara.mobile.common.cashout.domain.model.AchCashoutDestinations
import com.rallara.mobile.common.cashout.domain.model.AchCashoutSummary
import com.rallara.mobile.common.cashout.domain.model.AchLinkTokenResponse
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
import com.rallara.mobile.common.user.domain.model.MonetaryAmount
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

/** The Plaid link token and the user's bank accounts, fetched together. */
interface AchSelectAccountUseCase : SuspendAction<Unit, AchLinkTokenResponse>

/** The most bank accounts a user may link (the ACH max bank accounts flag). */
fun interface GetAchMaxBankAccountsUseCase {
    suspend operator fun invoke(): Int
}

class GetAchMaxBankAccountsUseCaseImpl(private val getFeatureFlagUseCase: GetFeatureFlagUseCase) : GetAchMaxBankAccountsUseCase {
    override suspend fun invoke(): Int = getFeatureFlagUseCase(Feature.achMaxBankAccounts).toDouble().toInt()
}

/** An ACH cash-out of [amount] to the bank account [destinationId]. */
data class AchCashoutSummaryParams(val destinationId: String, val amount: Double)

interface AchCashoutSummaryUseCase : SuspendAction<AchCashoutSummaryParams, AchCashoutSummary>

/** The least a cash-out may be, the balance, and the most an ACH cash-out may be. */
data class AchAmount(val minimumCashout: MonetaryAmount, val balance: MonetaryAmount, val maximumAchAmount: Double)

interface GetAchAmountUseCase : SuspendAction<Unit, AchAmount>

/** The least an ACH cash-out may be (the ACH minimum cash-out flag). */
fun interface GetMinimumCashoutValueUseCase {
    suspend operator fun invoke(): Double
}

class GetMinimumCashoutValueUseCaseImpl(private val getFeatureFlagUseCase: GetFeatureFlagUseCase) : GetMinimumCashoutValueUseCase {
    override suspend fun invoke(): Double = getFeatureFlagUseCase(Feature.achMinCashoutThreshold).toDouble()
}
