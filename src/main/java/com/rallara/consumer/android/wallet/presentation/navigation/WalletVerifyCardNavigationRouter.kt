/*
 * Turns card verification navigation events into screen changes. A caller hands each
 * WalletVerifyCardNavigationEvent to route, which picks one target per subtype. Root goes through
 * the legacy Navigator, and Back pops the navController that BaseNavigationRouter provides for the
 * fragment. Every other event is sent through navigateSafeWithDirection with a generated
 * WalletVerifyCardFragmentDirections action. The three Stripe events share one browser action and
 * differ only in the URL constant and the web client flag.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.wallet.presentation.fragment.WalletVerifyCardFragmentDirections

/**
 * The fragment goes to BaseNavigationRouter, which supplies navController; legacyNavigator is used
 * only for the Root event.
 */
class WalletVerifyCardNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
) : BaseNavigationRouter(fragment) {

    fun route(event: WalletVerifyCardNavigationEvent) {
        // Root and Back act directly, with no generated direction: one shows the root fragment,
        // the other pops the current destination.
        when (event) {
            is WalletVerifyCardNavigationEvent.Root -> legacyNavigator.showRootFragment()
            is WalletVerifyCardNavigationEvent.Back -> navController.popBackStack()

            is WalletVerifyCardNavigationEvent.OpenCardInformationIsEncryptedInfoDialog -> {
                // Opens the encryption info dialog through the generated action; the event's
                // fragment manager is not passed to it.
                navigateSafeWithDirection(
                    navController,
                    WalletVerifyCardFragmentDirections
                        .actionWalletVerifyCardFragmentToCardInformationIsEncryptedInfoRebrandDialogFragment()
                )
            }

            is WalletVerifyCardNavigationEvent.OpenVerifyCardFaqRebrand -> {
                // Moves to the verify card FAQ screen with a generated action that takes no
                // arguments.
                navigateSafeWithDirection(
                    navController,
                    WalletVerifyCardFragmentDirections
                        .actionWalletVerifyCardFragmentToWalletVerifyCardFaqFragment()
                )
            }

            is WalletVerifyCardNavigationEvent.ShowStripeTermsOfService -> {
                // Opens the browser screen on the terms of service page and sets
                // isOverrideWebClient to true.
                navigateSafeWithDirection(
                    navController,
                    WalletVerifyCardFragmentDirections
                        .actionWalletVerifyCardFragmentToBrowserFragment(
                            urlStr = STRIPE_TERMS_OF_SERVICE_URL,
                            isOverrideWebClient = true,
                        )
                )
            }

            is WalletVerifyCardNavigationEvent.ShowStripeSecurity -> {
                // Passes only the URL, so isOverrideWebClient takes the default from the generated
                // action.
                navigateSafeWithDirection(
                    navController,
                    WalletVerifyCardFragmentDirections
                        .actionWalletVerifyCardFragmentToBrowserFragment(
                            urlStr = STRIPE_SECURITY_URL,
                        )
                )
            }

            is WalletVerifyCardNavigationEvent.ShowStripePrivacyPolicy -> {
                // Like the terms of service branch, this sets isOverrideWebClient to true and
                // differs only in the URL constant.
                navigateSafeWithDirection(
                    navController,
                    WalletVerifyCardFragmentDirections
                        .actionWalletVerifyCardFragmentToBrowserFragment(
                            urlStr = STRIPE_PRIVACY_POLICY_URL,
                            isOverrideWebClient = true,
                        )
                )
            }

            is WalletVerifyCardNavigationEvent.OpenDiscoverOfferDetails -> {
                // Combines the redemption state and analytics params from the event into a Claim
                // open action, so the details screen receives them as one argument.
                val openAction = DiscoverOfferDetailsOpenAction.Claim(
                    redemptionState = event.redemptionState,
                    claimAnalyticsParam = event.claimAnalyticsParams,
                )
                // Forwards the event's offer descriptor and claim source; sourceCameFrom is a
                // fixed literal here.
                navigateSafeWithDirection(
                    navController,
                    WalletVerifyCardFragmentDirections
                        .actionWalletVerifyCardFragmentToDiscoverOfferDetailsFragment(
                            offerDescriptor = event.offerDescriptor,
                            sourceCameFrom = "confirm_payment_method_click",
                            claimOfferSource = event.claimOfferSource,
                            openAction = openAction,
                        )
                )
            }
        }
    }

    companion object {
        /**
         * These URLs are private to the router, so callers choose a page only by sending the
         * matching event.
         */
        private const val STRIPE_TERMS_OF_SERVICE_URL = "https://stripe.com/legal/ssa"
        private const val STRIPE_SECURITY_URL = "https://stripe.com/docs/security#data-communication-encryption"
        private const val STRIPE_PRIVACY_POLICY_URL = "https://stripe.com/us/privacy"
    }
}
