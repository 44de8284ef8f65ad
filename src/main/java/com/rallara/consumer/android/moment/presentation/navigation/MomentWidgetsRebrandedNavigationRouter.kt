/*
 * Turns each moment-widget navigation event into a screen change, in one of three ways. Most
 * events navigate with the inherited navController, using generated directions that start from the
 * rebranded moment fragment. The root and offer-search events go through the inherited legacy
 * navigator instead. The pay FAQ opens as a web page through the activity-context navigator. No
 * state is kept between calls, so each event is handled on its own.
 */
package com.rallara.consumer.android.moment.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsRebrandedFragmentDirections
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

/**
 * The fragment and legacy navigator go to the parent router, which supplies navController and
 * legacyNavigator; this class keeps only the activity-context navigator, which it uses just for
 * the FAQ page.
 */
class MomentWidgetsRebrandedNavigationRouter(
    fragment: Fragment,
    legacyNavigator: Navigator,
    private val activityContextNavigator: ActivityContextNavigator
) : MomentWidgetsNavigationRouter(fragment, legacyNavigator) {
    override fun route(event: MomentWidgetsNavigationEvent) {
        when (event) {
            is MomentWidgetsNavigationEvent.OpenPayFaq -> {
                // The FAQ is opened as an external web address rather than as a navigation-graph
                // destination.
                activityContextNavigator.openUrl(
                    "https://help.example/hc/en-us/categories/14081663309339-Pay-with-app"
                )
            }

            is MomentWidgetsNavigationEvent.InviteFriends -> {
                // The event's cameFrom value is passed on so the invite screen receives where the
                // share flow began.
                navController.navigateSafeWithDirection(
                    MomentWidgetsRebrandedFragmentDirections
                        .actionMomentWidgetsRebrandedFragmentToInviteFriendsFragment(
                            shareViewCameFrom = event.cameFrom
                        )
                )
            }

            is MomentWidgetsNavigationEvent.Root -> {
                // Called with no map data, unlike the SearchOffers branch, so no verticals tab is
                // preselected.
                legacyNavigator.showRootFragment()
            }

            is MomentWidgetsNavigationEvent.ContactsPermissionDialog -> {
                navController.navigateSafeWithDirection(
                    MomentWidgetsRebrandedFragmentDirections
                        .actionMomentWidgetsRebrandedFragmentToContactsPermissionDialog(
                            cameFrom = event.cameFrom
                        )
                )
            }

            is MomentWidgetsNavigationEvent.AddCard -> {
                // The wallet entry point is fixed to the moment screen, and goToMapFragmentOnClose
                // is set to true for the add-card screen.
                navController.navigateSafeWithDirection(
                    MomentWidgetsRebrandedFragmentDirections
                        .actionMomentWidgetsRebrandedFragmentToWalletAddCardFragment(
                            source = WalletEntryPoint.MomentScreen,
                            goToMapFragmentOnClose = true
                        )
                )
            }

            is MomentWidgetsNavigationEvent.Wallet -> {
                navController.navigateSafeWithDirection(
                    MomentWidgetsRebrandedFragmentDirections
                        .actionMomentWidgetsRebrandedFragmentToWalletFragment(
                            true,
                            source = WalletEntryPoint.MomentScreen,
                        )
                )
            }

            is MomentWidgetsNavigationEvent.ViewOfferDetailsClicked -> {
                // Opens offer details in plain viewing mode, tagged with the MomentsOfferDetails
                // claim source.
                navController.navigateSafeWithDirection(
                    MomentWidgetsRebrandedFragmentDirections
                        .actionMomentWidgetsRebrandedFragmentToDiscoverOfferDetailsFragment(
                            offerDescriptor = event.offerUuid,
                            sourceCameFrom = "Moments",
                            claimOfferSource = DiscoverClaimSourceScreen.MomentsOfferDetails
                        )
                )
            }

            is MomentWidgetsNavigationEvent.ClaimFromOfferDetails -> {
                // Uses the same destination as ViewOfferDetailsClicked but with a different claim
                // source, justClaimed set to true, and a Claim open action that carries the
                // redemption state and analytics, so the details screen starts in claim mode.
                navController.navigateSafeWithDirection(
                    MomentWidgetsRebrandedFragmentDirections
                        .actionMomentWidgetsRebrandedFragmentToDiscoverOfferDetailsFragment(
                            offerDescriptor = event.redemptionState.offerUuid,
                            sourceCameFrom = "Moments",
                            claimOfferSource = DiscoverClaimSourceScreen.Moments,
                            justClaimed = true,
                            openAction = DiscoverOfferDetailsOpenAction.Claim(
                                event.redemptionState,
                                event.analytics
                            )
                        )
                )
            }

            is MomentWidgetsNavigationEvent.SearchOffers -> {
                // A new NavigatorMapData is built on every call, so no tab choice carries over
                // from an earlier search.
                val mapData = NavigatorMapData()
                // The event's category is converted with OfferCategory.from and set as the tab to
                // preselect when the root screen opens.
                mapData.preselectedVerticalsTab = OfferCategory.from(event.offerCategory)
                legacyNavigator.showRootFragment(mapData)
            }

            is MomentWidgetsNavigationEvent.BackgroundLocationPermissionDialog -> {
                navController.navigateSafeWithDirection(
                    MomentWidgetsRebrandedFragmentDirections
                        .actionMomentWidgetsRebrandedFragmentToBackgroundLocationPermissionRebrandFragment()
                )
            }
        }
    }
}
