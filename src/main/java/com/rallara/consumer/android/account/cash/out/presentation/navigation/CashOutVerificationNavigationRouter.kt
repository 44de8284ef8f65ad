/*
 * Maps every verification-screen event to exactly one NavController call: Back goes up, and each
 * other event follows a generated direction from the verification fragment, passing the event's
 * payload as arguments. Both legal-page events reuse the same browser direction and differ only in
 * which URL constant from the companion object they pass.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.CashOutVerificationFragmentDirections
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection

class CashOutVerificationNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {

    /**
     * The when covers every subtype of the sealed interface, so a new event type won't compile
     * until it gets a branch.
     */
    fun route(event: CashOutVerificationNavigationEvent) {
        when (event) {
            CashOutVerificationNavigationEvent.Back -> {
                navController.navigateUp()
            }
            is CashOutVerificationNavigationEvent.OpenCashOutVerificationBankEnterName -> {
                navController.navigateSafeWithDirection(
                    direction = CashOutVerificationFragmentDirections.actionCashOutVerificationFragmentToCashOutVerificationBankEnterNameRebrandFragment(
                        params = event.params
                    )
                )
            }
            is CashOutVerificationNavigationEvent.OpenChooseCashOutAmount -> {
                navController.navigateSafeWithDirection(
                    direction = CashOutVerificationFragmentDirections.actionCashOutVerificationFragmentToChooseCashOutAmountFragment(
                        params = event.params
                    )
                )
            }
            is CashOutVerificationNavigationEvent.OpenDwollaPrivacyPolicy -> {
                // The legal-page events are data objects with no payload, so the URL comes from
                // the companion constants, and isOverrideWebClient is set to true for both pages.
                navController.navigateSafeWithDirection(
                    direction = CashOutVerificationFragmentDirections.actionCashOutVerificationFragmentToBrowserFragment(
                        urlStr = DWOLLA_PRIVACY_POLICY,
                        isOverrideWebClient = true
                    )
                )
            }
            is CashOutVerificationNavigationEvent.OpenDwollaTermsOfServices -> {
                navController.navigateSafeWithDirection(
                    direction = CashOutVerificationFragmentDirections.actionCashOutVerificationFragmentToBrowserFragment(
                        urlStr = DWOLLA_TERMS_OF_SERVICES_URL,
                        isOverrideWebClient = true
                    )
                )
            }
            is CashOutVerificationNavigationEvent.OpenVerifyCashOut -> {
                // Passes the destination and email as two separate navigation arguments, matching
                // the action's signature.
                navController.navigateSafeWithDirection(
                    direction = CashOutVerificationFragmentDirections.actionCashOutVerificationFragmentToVerifyCashOutFragment(
                        cashOutDestination = event.cashOutDestination,
                        email = event.email
                    )
                )
            }
        }
    }

    /**
     * Keeps the legal page URLs private to this router, since only the two browser branches read
     * them.
     */
    companion object {
        private const val DWOLLA_TERMS_OF_SERVICES_URL = "https://www.dwolla.com/legal/tos"
        private const val DWOLLA_PRIVACY_POLICY = "https://www.dwolla.com/legal/privacy"
    }
}
