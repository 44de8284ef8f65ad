/*
 * Turns each enter-amount navigation event into a screen change. route is the single entry point:
 * it switches on the sealed event type and sends the event to one of three targets: the inherited
 * navController, the legacy Navigator, or ActivityContextNavigator for external URLs. The
 * isIncrementalTransactFlowEnabled flag is fixed at construction. It picks between the nav-graph
 * and legacy versions of the encrypted-info dialog, and between the two gift card destinations.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountFragmentDirections
import com.rallara.consumer.android.utils.Navigator

class PayGiftCardEnterAmountNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
    private val activityContextNavigator: ActivityContextNavigator,
    private val isIncrementalTransactFlowEnabled: Boolean
) : BaseNavigationRouter(fragment) {

    companion object {
        const val STRIPE_SECURITY_URL = "https://stripe.com/docs/security#data-communication-encryption"
    }

    fun route(event: PayGiftCardEnterAmountNavigationEvent) {
        when (event) {
            // Back pops the nav back stack, whereas Root below goes through legacyNavigator and
            // does not touch navController.
            PayGiftCardEnterAmountNavigationEvent.Back -> navController.popBackStack()
            is PayGiftCardEnterAmountNavigationEvent.OpenCardInformationIsEncryptedInfoDialog -> {
                // With the flag on, the dialog is a nav-graph destination and
                // event.childFragmentManager goes unused. With it off, the legacy navigator shows
                // the dialog on that manager.
                if (isIncrementalTransactFlowEnabled) {
                    navigateSafeWithDirection(
                        navController = navController,
                        navDirections = PayGiftCardEnterAmountFragmentDirections.actionPayGiftCardEnterAmountFragmentToCardInformationIsEncryptedInfoRebrandDialogFragment()
                    )
                } else {
                    legacyNavigator.showCardInformationIsEncryptedInfoDialog(event.childFragmentManager)
                }
            }
            PayGiftCardEnterAmountNavigationEvent.Root -> legacyNavigator.showRootFragment()

            // The FAQ opens as an external URL through activityContextNavigator, unlike
            // ShowStripeSecurity, which stays inside the nav graph.
            PayGiftCardEnterAmountNavigationEvent.OpenPayFAQ -> activityContextNavigator.openUrl("https://support.example/hc/en-us/categories/14081663309339-Pay-with-app")
            is PayGiftCardEnterAmountNavigationEvent.OpenYourGiftCard -> {
                // Both branches assign navDirection with the same arguments, and only the
                // destination differs. shouldShowNcrHelp is always false when coming from this
                // screen.
                var navDirection: NavDirections
                if (isIncrementalTransactFlowEnabled) {
                   navDirection = PayGiftCardEnterAmountFragmentDirections.actionPayGiftCardEnterAmountFragmentToYourGiftCardFromSideFragment(
                        pwgcDetailsModel = event.pwgcDetailsModel,
                        transactionId = event.transactionId,
                        shouldShowNcrHelp = false
                    )
                } else {
                    navDirection = PayGiftCardEnterAmountFragmentDirections.actionPayGiftCardEnterAmountFragmentToYourGiftCardFragment(
                        pwgcDetailsModel = event.pwgcDetailsModel,
                        transactionId = event.transactionId,
                        shouldShowNcrHelp = false
                    )
                }
                navigateSafeWithDirection(
                    navController = navController,
                    navDirections = navDirection
                )
            }

            // Opens STRIPE_SECURITY_URL in the in-app browser destination rather than handing it
            // to activityContextNavigator.
            PayGiftCardEnterAmountNavigationEvent.ShowStripeSecurity -> navigateSafeWithDirection(
                navController = navController,
                navDirections = PayGiftCardEnterAmountFragmentDirections
                    .actionPayGiftCardEnterAmountFragmentToBrowserFragment(STRIPE_SECURITY_URL)
            )
        }
    }
}
