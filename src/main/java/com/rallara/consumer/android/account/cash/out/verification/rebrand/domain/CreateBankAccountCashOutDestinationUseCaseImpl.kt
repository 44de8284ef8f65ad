/*
 * Builds a pending ACH cash-out destination from linked bank details, submits it through
 * CashOutRepository and maps the outcome to a view state. invoke assembles the configuration and
 * destination, then delegates to addCashOutDestination. That method wraps the repository call in
 * an AddCashOutDestinationResult, looks up the user's email, and branches on the result. A bank
 * cash-out without enabled verification records the destination in the shared
 * CashOutVerificationData and goes straight to amount selection. Other successes need an email to
 * report that a notification was sent. invoke then replaces any ApiError with AddBankAccountError
 * so the caller keeps the entered bank params.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.rallara.consumer.android.account.cash.out.utils.CashOutUtils
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationType
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.AddCashOutDestinationResult
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCase
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationConfiguration
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationStatus
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository
import com.rallara.consumer.android.logError
import com.rallara.consumer.android.utils.Utils

class CreateBankAccountCashOutDestinationUseCaseImpl(
    private val cashOutRepository: CashOutRepository,
    private val cashOutUtils: CashOutUtils,
    private val getEmailUseCase: GetUserEmailUseCase,
) : CreateBankAccountCashOutDestinationUseCase {

    /**
     * Turns one creation attempt into a state. On failure it returns ApiError, and on success it
     * returns ChooseAmount, NotificationSent or Error, depending on the verification type, the
     * repository's verification flag and whether an email is known.
     */
    private suspend fun addCashOutDestination(
        cashOutDestination: CashOutDestination,
        cashOutVerificationType: CashOutVerificationType,
        cashOutVerificationData: CashOutVerificationData
    ): CashOutVerificationViewState {
        // Only ApiClientException is caught and converted; any other exception from the repository
        // escapes to the caller of invoke.
        val getCashOutDestinationResult: AddCashOutDestinationResult =
            try {
                val getCashOutDestinationsResult =
                    cashOutRepository.addCashOutDestination(cashOutDestination)
                AddCashOutDestinationResult.Success(getCashOutDestinationsResult)
            } catch (apiClientException: ApiClientException) {
                logError(apiClientException, "Error with: addCashOutDestination onErrorResumeNext")
                AddCashOutDestinationResult.ApiExceptionSummaryResult(apiClientException)
            }

        // Looked up once, before branching, whatever the outcome; only the notification branch
        // reads it.
        val email: String? = getEmailUseCase()
        return when (getCashOutDestinationResult) {
            is AddCashOutDestinationResult.ApiExceptionSummaryResult -> {
                val apiClientException = getCashOutDestinationResult.apiClientException
                logError(apiClientException, "Error with: addCashOutDestination; API Client")
                CashOutVerificationViewState.ApiError(
                    Utils.errorMessageFrom(apiClientException)
                )
            }

            is AddCashOutDestinationResult.Success -> {
                val cashOutDestinationAfterCreation =
                    getCashOutDestinationResult.cashOutDestination
                // The != true check treats both false and null from isVerificationEnabled as
                // disabled. For example, BANK with null gives true here, while BANK with true, or
                // any other type, gives false.
                val isBankCashOutAndVerificationDisabled =
                    cashOutVerificationType == CashOutVerificationType.BANK
                            && cashOutRepository.isVerificationEnabled() != true

                if (isBankCashOutAndVerificationDisabled) {
                    // Stores the locally built destination, still PENDING, keyed by its own uuid.
                    // The amount parameters below are built from the repository's returned
                    // destination instead.
                    cashOutVerificationData.addWithoutNotifyingDataSetChanged(
                        key = cashOutDestination.uuid,
                        cashOutDestination = cashOutDestination
                    )
                    // The balance comes from the app-wide preferences manager, not from the
                    // repository, so it reflects whatever was last saved there.
                    val userBalance = App.prefsManager.userBalance.amount
                    val chooseCashAmountViewStateSummaryParams =
                        cashOutUtils.createChooseCashAmountViewStateSummaryParams(
                            cashOutDestinationAfterCreation,
                            userBalance
                        )
                    CashOutVerificationViewState.ChooseAmount(
                        chooseCashAmountViewStateSummaryParams
                    )
                } else {
                    // A null email yields the generic Error state rather than NotificationSent,
                    // even though the destination was already created.
                    email?.run {
                        CashOutVerificationViewState.NotificationSent(
                            cashOutDestinationAfterCreation,
                            email
                        )
                    } ?: CashOutVerificationViewState.Error()
                }
            }
        }
    }

    /**
     * Only builds the destination from param and adapts the resulting state; all network work and
     * branching happen in addCashOutDestination.
     */
    override suspend fun invoke(param: CreateBankAccountCashOutDestinationUseCase.Param): CashOutVerificationViewState {
        val lastFour = param.bankCashOutUserParams.bankCashOutParams.lastFour
        val institutionName = param.bankCashOutUserParams.bankCashOutParams.institutionName
        val plaidPublicToken =
            param.bankCashOutUserParams.bankCashOutParams.plaidLinkPublicToken
        val plaidAccountId = param.bankCashOutUserParams.bankCashOutParams.plaidLinkAccountId
        val firstName = param.bankCashOutUserParams.firstName
        val lastName = param.bankCashOutUserParams.lastName
        val cashOutDestinationConfiguration =
            CashOutDestinationConfiguration(
                firstName = firstName,
                lastName = lastName,
                lastFour = lastFour,
                institutionName = institutionName,
                plaidLinkPublicToken = plaidPublicToken,
                plaidLinkAccountId = plaidAccountId
            )
        // Positional order is uuid, userUuid, status, category, vendor, configuration; every new
        // destination starts as PENDING in the ACH category.
        val cashOutDestination = CashOutDestination(
            param.uuid,
            param.userUuid,
            CashOutDestinationStatus.PENDING,
            CashOutDestinationCategory.ACH,
            param.vendor,
            cashOutDestinationConfiguration
        )
        val viewState = addCashOutDestination(
            cashOutDestination,
            param.cashOutVerificationType,
            param.cashOutVerificationData
        )
        // An API error is turned into an error state that carries the BankCashOutUserParams
        return if (viewState is CashOutVerificationViewState.ApiError) {
            // The message produced by Utils.errorMessageFrom in the ApiError is not carried over,
            // so callers of invoke never receive ApiError.
            CashOutVerificationViewState.AddBankAccountError(bankCashOutUserParams = param.bankCashOutUserParams)
        } else {
            // ChooseAmount, NotificationSent and Error are passed through unchanged.
            viewState
        }
    }
}
