/*
 * Turns each Moments-widget navigation event into a screen change. Most events build a generated
 * direction from the Moments widgets fragment and hand it to the inherited navController. Root,
 * SearchOffers and the background-location rationale go through the legacy Navigator instead.
 * MOMENTS_SCREEN is the source label sent to both offer-details routes.
 */
package com.rallara.consumer.android.moment.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsFragmentDirections
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

class MomentWidgetsLegacyNavigationRouter(
    fragment: Fragment,
    legacyNavigator: Navigator,
) : MomentWidgetsNavigationRouter(fragment, legacyNavigator) {

    /**
     * The when is an expression body over a sealed type, so it must cover every subclass; adding a
     * new event will not compile until it gets a branch here.
     */
    override fun route(event: MomentWidgetsNavigationEvent) = when (event) {
        is MomentWidgetsNavigationEvent.Root -> legacyNavigator.showRootFragment()
        is MomentWidgetsNavigationEvent.ContactsPermissionDialog -> {
            val action = MomentWidgetsFragmentDirections.actionMomentWidgetsFragmentToContactsPermissionDialog(event.cameFrom)
            navController.navigateSafeWithDirection(action)
        }
        is MomentWidgetsNavigationEvent.InviteFriends -> {
            val action = MomentWidgetsFragmentDirections.actionMomentWidgetsFragmentToInviteFriendsFragment(event.cameFrom)
            navController.navigateSafeWithDirection(action)
        }
        is MomentWidgetsNavigationEvent.AddCard -> {
            // WalletEntryPoint.MomentScreen tags the wallet screens as opened from Moments; the
            // same entry point is used in the Wallet branch below.
            val action = MomentWidgetsFragmentDirections.actionMomentWidgetFragmentToWalletAddCardFragment(
                WalletEntryPoint.MomentScreen,
                true,
            )
            navController.navigateSafeWithDirection(action)
        }
        is MomentWidgetsNavigationEvent.Wallet -> {
            val action = MomentWidgetsFragmentDirections.actionMomentWidgetFragmentToWalletFragment(
                true,
                null,
                WalletEntryPoint.MomentScreen,
            )
            navController.navigateSafeWithDirection(action)
        }
        is MomentWidgetsNavigationEvent.ViewOfferDetailsClicked -> {
            // Plain offer viewing passes arguments by position and uses the MomentsOfferDetails
            // claim source, unlike the claim branch below.
            val action = MomentWidgetsFragmentDirections.actionMomentWidgetFragmentToDiscoverOfferDetailsFragment(
                event.offerUuid,
                MOMENTS_SCREEN,
                DiscoverClaimSourceScreen.MomentsOfferDetails
            )
            navController.navigateSafeWithDirection(action)
        }
        is MomentWidgetsNavigationEvent.ClaimFromOfferDetails -> {
            // Goes to the same details screen as ViewOfferDetailsClicked, but uses the Moments
            // claim source and sets justClaimed. Both event fields go into a Claim open action,
            // and the offer id is read from the redemption state.
            val action = MomentWidgetsFragmentDirections.actionMomentWidgetFragmentToDiscoverOfferDetailsFragment(
                offerDescriptor = event.redemptionState.offerUuid,
                sourceCameFrom = MOMENTS_SCREEN,
                claimOfferSource = DiscoverClaimSourceScreen.Moments,
                justClaimed = true,
                openAction = DiscoverOfferDetailsOpenAction.Claim(
                    redemptionState = event.redemptionState,
                    claimAnalyticsParam = event.analytics,
                )
            )
            navController.navigateSafeWithDirection(action)
        }
        is MomentWidgetsNavigationEvent.SearchOffers -> {
            // Search offers has no direction of its own: it reuses the legacy root screen and
            // preselects a verticals tab. For example, SearchOffers("food") sets the tab to
            // OfferCategory.from("food").
            val data = NavigatorMapData()
            data.preselectedVerticalsTab = OfferCategory.from(event.offerCategory)
            legacyNavigator.showRootFragment(data)
        }
        is MomentWidgetsNavigationEvent.BackgroundLocationPermissionDialog -> {
            // Delegates to the legacy navigator; this branch builds no direction.
            legacyNavigator.showBackgroundLocationPermissionRationale()
        }
        is MomentWidgetsNavigationEvent.OpenPayFaq -> {
            //nothing
        }
    }

    companion object {
        /**
         * Sent as sourceCameFrom in both offer-details directions.
         */
        private const val MOMENTS_SCREEN = "Moments"
    }

}
