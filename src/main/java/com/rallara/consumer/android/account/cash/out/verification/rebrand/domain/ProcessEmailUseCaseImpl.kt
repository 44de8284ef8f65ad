/*
 * Turns an entered email into the next cash-out verification screen state. invoke first looks up
 * the email and vendor in local repository data, then takes one of three paths. A VALID
 * destination goes straight to amount choice. An unknown one is built and added through the
 * repository. Any other status gets a verification notification sent. Both the add and notify
 * paths then read the user's email from GetUserEmailUseCase, and a null email there yields a
 * generic Error state plus a network-issue analytics event instead of NotificationSent.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import android.annotation.SuppressLint
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.rallara.consumer.android.account.cash.out.utils.CashOutUtils
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationType
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.AddCashOutDestinationResult
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCase
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationConfiguration
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationStatus
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository
import com.rallara.consumer.android.logError
import com.rallara.consumer.android.utils.Utils
import java.math.BigDecimal

class ProcessEmailUseCaseImpl(
    private val cashOutRepository: CashOutRepository,
    private val cashOutUtils: CashOutUtils,
    private val analyticTracker: GlobalAnalyticTracker,
    private val getEmailUseCase: GetUserEmailUseCase
) : ProcessEmailUseCase {

    /**
     * Adds the destination remotely and maps the outcome to a view state. Only ApiClientException
     * is caught and turned into ApiError with a message from Utils; other exceptions reach the
     * caller.
     */
    @SuppressLint("DiscouragedApi")
    private suspend fun addCashOutDestination(
        cashOutDestination: CashOutDestination,
        cashOutVerificationData: CashOutVerificationData,
        cashOutVerificationType: CashOutVerificationType,
        userBalanceAmount: BigDecimal
    ): CashOutVerificationViewState{
        val addCashOutDestinationResult = try {
            AddCashOutDestinationResult.Success(cashOutRepository.addCashOutDestination(cashOutDestination))
        } catch (e: ApiClientException) {
            logError(e, "Error with: addCashOutDestination onErrorResumeNext")
            AddCashOutDestinationResult.ApiExceptionSummaryResult(e)
        }
        // This runs before the branch, so it also runs on the error path. It supplies the email
        // shown in NotificationSent, which is not the email the user typed in Param.
        val email = getEmailUseCase.invoke()
        return when (addCashOutDestinationResult) {
            is AddCashOutDestinationResult.ApiExceptionSummaryResult -> {
                logError(
                    addCashOutDestinationResult.apiClientException,
                    "Error with: addCashOutDestination; API Client"
                )
                CashOutVerificationViewState.ApiError(
                    error = Utils.errorMessageFrom(
                        addCashOutDestinationResult.apiClientException
                    )
                )
            }
            else -> {
                // The try above yields either Success or ApiExceptionSummaryResult, so once the
                // API error case is ruled out this cast holds.
                val addedCashOutDestination =
                    (addCashOutDestinationResult as AddCashOutDestinationResult.Success).cashOutDestination
                // Only a true flag counts as enabled, so a null or false flag lets a BANK
                // destination skip email verification. For example, BANK with a null flag goes to
                // ChooseAmount, while any other type, or BANK with a true flag, takes the
                // notification path.
                if (cashOutVerificationType == CashOutVerificationType.BANK &&
                    cashOutRepository.isVerificationEnabled() != true
                ) {
                    // Records the locally built destination under its uuid, while the amount
                    // screen below is built from the copy the server returned.
                    cashOutVerificationData.addWithoutNotifyingDataSetChanged(
                        cashOutDestination.uuid,
                        cashOutDestination
                    )
                    val chooseCashAmountParams =
                        cashOutUtils.createChooseCashAmountViewStateSummaryParams(
                            addedCashOutDestination,
                            userBalanceAmount
                        )
                    CashOutVerificationViewState.ChooseAmount(
                        chooseCashAmountParams
                    )
                } else {
                    if (email != null) {
                        analyticTracker.trackCashOutVerificationEmailSent(
                            email,
                            addedCashOutDestination
                        )
                        CashOutVerificationViewState.NotificationSent(
                            cashOutDestination = addedCashOutDestination,
                            email = email
                        )
                    } else {
                        // A null email yields the generic Error state, and the tracker is told
                        // which call this was, with an empty second argument.
                        analyticTracker.trackNetworkConnectionIssue(
                            "AddCashOutDestination",
                            "",
                            "SnackBar"
                        )
                        CashOutVerificationViewState.Error()
                    }
                }
            }
        }
    }

    /**
     * Builds a new destination from Param with status PENDING, category TRANSFER and vendor
     * PAYPAL. param.vendor only matters for the lookup in invoke, and the uuid comes from the
     * caller rather than being generated here.
     */
    private suspend fun createCashOutDestination(param: ProcessEmailUseCase.Param): CashOutVerificationViewState{
        val config = CashOutDestinationConfiguration(email = param.email)
        return addCashOutDestination(
            CashOutDestination(
                uuid = param.uuid,
                userUuid = param.userUuid,
                status = CashOutDestinationStatus.PENDING,
                category = CashOutDestinationCategory.TRANSFER,
                vendor = CashOutDestinationVendor.PAYPAL,
                configuration = config
            ),
            param.cashOutVerificationData,
            param.cashOutVerificationType,
            param.userBalanceAmount
        )
    }

    /**
     * Asks the server to send a verification notification for an existing destination. An
     * exception from that post is not caught here and propagates out of invoke, and the result
     * then depends only on whether a user email is available.
     */
    private suspend fun sendCashOutDestinationVerificationNotification(userUuid: String, cashOutDestination: CashOutDestination): CashOutVerificationViewState{
        cashOutRepository.userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(
            userId = userUuid,
            cashOutDestinationUuid = cashOutDestination.uuid
        )
        val emailFieldText = getEmailUseCase.invoke()
        return if (emailFieldText != null) {
            analyticTracker.trackCashOutVerificationEmailSent(
                emailFieldText,
                cashOutDestination
            )
            CashOutVerificationViewState.NotificationSent(
                cashOutDestination = cashOutDestination,
                email = emailFieldText
            )
        } else {
            analyticTracker.trackNetworkConnectionIssue(
                "UserUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost",
                "",
                "SnackBar"
            )
            CashOutVerificationViewState.Error()
        }
    }

    /**
     * For example, a stored destination for this email and vendor with status VALID gives
     * ChooseAmount, a PENDING or other non-VALID one gives the notification path, and no match
     * adds a new PENDING destination.
     */
    override suspend fun invoke(param: ProcessEmailUseCase.Param): CashOutVerificationViewState {
        val getCashOutDestinationBySourceName =
            cashOutRepository.toLocal()
                .getCashOutDestinationBy(param.email, param.vendor)

        return when {
            getCashOutDestinationBySourceName != null &&
                    getCashOutDestinationBySourceName.status == CashOutDestinationStatus.VALID -> {
                CashOutVerificationViewState.ChooseAmount(
                    cashOutUtils.createChooseCashAmountViewStateSummaryParams(
                        getCashOutDestinationBySourceName,
                        param.userBalanceAmount
                    )
                )
            }
            // This is checked after the VALID case, so the else branch below only sees a non-null
            // destination whose status is not VALID.
            getCashOutDestinationBySourceName == null -> {
                createCashOutDestination(param)
            }
            else -> {
                sendCashOutDestinationVerificationNotification(
                    param.userUuid,
                    getCashOutDestinationBySourceName
                )
            }
        }
    }
}
