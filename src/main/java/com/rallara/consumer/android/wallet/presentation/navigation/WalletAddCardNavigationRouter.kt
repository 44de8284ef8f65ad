/*
 * Maps each add-card navigation event to one navigation action. A caller passes a
 * WalletAddCardNavigationEvent to route, which does one of three things: returns to the root
 * screen through the legacy Navigator, pops the back stack, or follows a generated direction from
 * the add-card fragment. Those directions lead to the fleet-card screen, the encryption info
 * dialog, the offer details screen, or a browser screen loaded with one of three constant URLs.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.wallet.presentation.fragment.WalletAddCardFragmentDirections

/**
 * The fragment goes to BaseNavigationRouter, which supplies the navController used by every branch
 * except Root.
 */
class WalletAddCardNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator
) : BaseNavigationRouter(fragment) {

    /**
     * Handles one event and returns nothing; only Root bypasses navController and goes through
     * legacyNavigator instead.
     */
    fun route(event: WalletAddCardNavigationEvent) {
        // Because the event type is sealed, the compiler flags any new subtype that has no branch
        // here. OpenDiscoverOfferDetails copies three event fields straight into the direction and
        // wraps redemptionState and claimAnalyticsParams into a Claim open action. The three
        // Stripe branches share one browser direction. ShowStripeSecurity omits
        // isOverrideWebClient, so it takes whatever default that argument declares, while the
        // other two set it to true.
        when (event) {
            is WalletAddCardNavigationEvent.Root -> legacyNavigator.showRootFragment()
            is WalletAddCardNavigationEvent.Back -> navController.popBackStack()
            is WalletAddCardNavigationEvent.OpenAddFleetCard -> navController.navigateSafeWithDirection(
                WalletAddCardFragmentDirections.actionWalletAddCardFragmentToWalletAddFleetCardFragment(event.source)
            )
            is WalletAddCardNavigationEvent.OpenCardInformationIsEncryptedInfoDialog -> navController.navigateSafeWithDirection(
                WalletAddCardFragmentDirections.actionWalletAddCardFragmentToCardInformationIsEncryptedInfoRebrandDialogFragment()
            )
            is WalletAddCardNavigationEvent.OpenDiscoverOfferDetails -> navController.navigateSafeWithDirection(
                WalletAddCardFragmentDirections.actionWalletAddCardFragmentToDiscoverOfferDetailsFragment(
                    offerDescriptor = event.offerDescriptor,
                    sourceCameFrom = event.sourceCameFrom,
                    claimOfferSource = event.claimOfferSource,
                    openAction = DiscoverOfferDetailsOpenAction.Claim(
                        redemptionState = event.redemptionState,
                        claimAnalyticsParam = event.claimAnalyticsParams
                    )
                )
            )
            is WalletAddCardNavigationEvent.ShowStripePrivacyPolicy -> navController.navigateSafeWithDirection(
                WalletAddCardFragmentDirections.actionWalletAddCardFragmentToBrowserFragment(
                    urlStr = STRIPE_PRIVACY_POLICY_URL,
                    isOverrideWebClient = true
                )
            )
            is WalletAddCardNavigationEvent.ShowStripeSecurity -> navController.navigateSafeWithDirection(
                WalletAddCardFragmentDirections.actionWalletAddCardFragmentToBrowserFragment(
                    urlStr = STRIPE_SECURITY_URL
                )
            )
            is WalletAddCardNavigationEvent.ShowStripeTermsOfService -> navController.navigateSafeWithDirection(
                WalletAddCardFragmentDirections.actionWalletAddCardFragmentToBrowserFragment(
                    urlStr = STRIPE_TERMS_OF_SERVICE_URL,
                    isOverrideWebClient = true
                )
            )
        }
    }

    /**
     * The URLs are private, so only this router can read them.
     */
    companion object {
        private const val STRIPE_PRIVACY_POLICY_URL = "https://stripe.com/us/privacy"
        private const val STRIPE_SECURITY_URL = "https://stripe.com/docs/security#data-communication-encryption"
        private const val STRIPE_TERMS_OF_SERVICE_URL = "https://stripe.com/legal/ssa"
    }
}
