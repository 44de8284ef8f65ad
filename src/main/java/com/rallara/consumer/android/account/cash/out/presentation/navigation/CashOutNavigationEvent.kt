/*
 * Defines the closed set of navigation requests the cash-out screen can emit, each carrying only
 * the arguments its destination needs. CashOutNavigationRouter.route turns each variant into one
 * navigation call, so adding a variant here also needs a new branch there.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.cash.out.verification.navigation.CashOutVerificationParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticLocation

sealed interface CashOutNavigationEvent {

    data class OpenExpiringBonusDetails(
        val expiringBonusAnalyticLocation: ExpiringBonusAnalyticLocation,
    ) : CashOutNavigationEvent

    data class OpenCashOutVerification(
        val params: CashOutVerificationParams,
    ) : CashOutNavigationEvent

    data object OpenCashOutPayPal : CashOutNavigationEvent

    data object OpenCashOutMailACheck : CashOutNavigationEvent

    /**
     * The router does not open a separate details screen for this event; it opens the
     * choose-amount screen with a GIFT_CARD type and these two ids.
     */
    data class OpenCashOutGiftCardDetails(
        val giftCardId: String,
        val giftCardProgramId: String,
    ) : CashOutNavigationEvent

    data class OpenChooseCashOutAmount(
        val params: ChooseCashOutAmountParams,
    ) : CashOutNavigationEvent

    /**
     * When navigateBackOnDismiss is left at false, the router still passes it to the error dialog
     * unchanged.
     */
    data class ShowCashOutErrorDialog(
        val error: String,
        val navigateBackOnDismiss: Boolean = false,
    ) : CashOutNavigationEvent

    data class OpenUrl(
        val url: String
    ) : CashOutNavigationEvent

    /**
     * Handled through the legacy navigator rather than the fragment's navigation controller.
     */
    data object Root : CashOutNavigationEvent

    data class EmailVerificationScreen(
        val purpose: EmailVerificationPurpose,
    ) : CashOutNavigationEvent
}
