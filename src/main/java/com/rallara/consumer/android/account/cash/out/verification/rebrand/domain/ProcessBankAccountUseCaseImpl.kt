package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.cash.out.utils.CashOutUtils
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCase
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationStatus
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository

/**
 * Processes a bank account for potential verification. If a SERP is required this will deliver it,
 * if a verification email is to be sent this will send the email.
 * Returns null when no local destination with the given uuid exists.
 */
class ProcessBankAccountUseCaseImpl(
    private val cashOutRepository: CashOutRepository,
    private val cashOutUtils: CashOutUtils,
    private val getUserEmailUseCase: GetUserEmailUseCase,
) : ProcessBankAccountUseCase {
    /**
     * Returns null only when the uuid has no local destination; repository exceptions are not
     * caught here.
     */
    override suspend fun invoke(param: ProcessBankAccountUseCase.Param): CashOutVerificationViewState? {
        val cashOutDestination = cashOutRepository
            .toLocal()
            .getCashOutDestinationBy(param.cashOutDestinationUuid)
            ?: return null

        // With verification disabled, any destination goes to amount selection whatever its
        // status.
        val serpIsDisabled = cashOutRepository.isVerificationEnabled() != true
        val bankAccountIsVerified = cashOutDestination.status == CashOutDestinationStatus.VALID

        // Only a VALID destination skips verification; every other status sends a notification
        // unless verification is disabled.
        return if (serpIsDisabled || bankAccountIsVerified) {
            // Move to Amount selection
            cashOutUtils
                .createChooseCashAmountViewStateSummaryParams(
                    cashOutDestination = cashOutDestination,
                    amount = param.userBalance,
                ).let(CashOutVerificationViewState::ChooseAmount)
        } else {
            // Verify destination
            sendCashOutDestinationVerificationNotification(
                param.userUuid,
                cashOutDestination,
            )
        }
    }

    /**
     * The notification is requested before the email is read, so a missing email still yields
     * Error after the request has gone out.
     */
    private suspend fun sendCashOutDestinationVerificationNotification(
        userUuid: String,
        cashOutDestination: CashOutDestination,
    ): CashOutVerificationViewState {
        // Request the verification notification, then report it as sent to the user's email
        cashOutRepository
            .userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(
                userId = userUuid,
                cashOutDestinationUuid = cashOutDestination.uuid,
            )

        // A null email becomes an Error state instead of NotificationSent, so the caller gets a
        // non-null state even when no email is known.
        return getUserEmailUseCase.invoke()
            ?.let { userEmail ->
                CashOutVerificationViewState.NotificationSent(cashOutDestination, userEmail)
            }
            ?: CashOutVerificationViewState.Error()
    }
}
