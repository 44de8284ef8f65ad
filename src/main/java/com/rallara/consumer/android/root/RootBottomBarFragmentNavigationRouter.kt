/*
 * Turns each root navigation event into one call on the shared NavController. Drawer item clicks
 * go to the drawer router, and bottom bar tab clicks go through handleBottomBarNavigation. Every
 * other event opens a global destination from MainGraphDirections. Arguments come from the event
 * where it carries them; the rest are fixed values, such as goToMapFragmentOnClose = true and the
 * DeepLink entry point or claim source. Only tab clicks use navigate with a route string and their
 * own nav options, and the loading dialog is the one destination opened by raw action id with a
 * bundle.
 */
package com.rallara.consumer.android.root

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions

import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.menu.navigation.DrawerNavigationRouter
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafe
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

/**
 * Bottom bar and other navigation happens from here. Bottom bar navigation is defined here:
 * - [handleBottomBarNavigation]
 */
class RootBottomBarFragmentNavigationRouter(
    navController: NavController,
    private val drawerNavigationRouter: DrawerNavigationRouter,
) : BaseNavigationRouter(navController) {

    /**
     * Each event leads to exactly one navigation call. Events without data are matched as objects,
     * and events with data are matched by type.
     */
    fun route(event: RootBottomBarFragmentNavigationEvent) {
        when (event) {
            is RootBottomBarFragmentNavigationEvent.BottomBarTabClicked -> {
                handleBottomBarNavigation(event.route)
            }
            is RootBottomBarFragmentNavigationEvent.LeftDrawerItemClicked -> {
                // The drawer router handles drawer items entirely, keyed by menu item id.
                drawerNavigationRouter.route(event.menuItemId)
            }

            // Wallet and WalletAddCard always report the DeepLink entry point and return to the
            // map on close, whatever screen raised the event.
            RootBottomBarFragmentNavigationEvent.Wallet -> navController.navigateSafeWithDirection(
                MainGraphDirections.actionGlobalWalletFragment(
                    goToMapFragmentOnClose = true,
                    source = WalletEntryPoint.DeepLink,
                )
            )
            RootBottomBarFragmentNavigationEvent.Profile -> navController.navigateSafeWithDirection(
                MainGraphDirections.actionGlobalProfileFragment(
                    goToMapFragmentOnClose = true
                )
            )
            is RootBottomBarFragmentNavigationEvent.HistoryDetails -> navController.navigateSafeWithDirection(
                MainGraphDirections.actionGlobalHistoryDetailsFragment(
                    offerUuid = event.offerUuid,
                    goToHistoryFragmentOnClose = event.goToMapFragmentOnClose
                )
            )
            is RootBottomBarFragmentNavigationEvent.HistoryDetailsIssues -> navController.navigateSafeWithDirection(
                MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(
                    params = event.params
                )
            )
            is RootBottomBarFragmentNavigationEvent.LegacyOfferDetails -> navController.navigateSafeWithDirection(
                MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(
                    params = event.params
                )
            )
            is RootBottomBarFragmentNavigationEvent.ChooseCashOutAmount -> navController.navigateSafeWithDirection(
                MainGraphDirections.actionGlobalChooseCashOutAmountFragment(
                    params = event.params
                )
            )
            is RootBottomBarFragmentNavigationEvent.CashOut -> navController.navigateSafeWithDirection(
                MainGraphDirections.actionGlobalCashOutFragment(
                    withError = event.withError
                )
            )
            is RootBottomBarFragmentNavigationEvent.LoadingTabClicked -> navController.navigateSafe(
                resId = R.id.action_global_discoverLegacyLoadingDialog,
                args = bundleOf(TOP_LEVEL_NAVIGATION to event.topLevelNavigation)
            )
            RootBottomBarFragmentNavigationEvent.WalletAddCard -> navController.navigateSafeWithDirection(
                MainGraphDirections.actionGlobalWalletAddCardFragment(
                    source = WalletEntryPoint.DeepLink,
                    goToMapFragmentOnClose = true
                )
            )
            is RootBottomBarFragmentNavigationEvent.DiscoverOfferDetails -> navController.navigateSafeWithDirection(
                MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(
                    offerDescriptor = event.offerDescriptor,
                    sourceCameFrom = event.sourceCameFrom,
                    claimOfferSource = DiscoverClaimSourceScreen.Deeplink,
                    descriptorType = event.descriptorType,
                )
            )
            is RootBottomBarFragmentNavigationEvent.ClaimedOffers -> navController.navigateSafeWithDirection(
                MainGraphDirections.actionGlobalClaimedOffers(
                    goToMapFragmentOnClose = true,
                )
            )
            is RootBottomBarFragmentNavigationEvent.CcpaConfirmation -> navController.navigateSafeWithDirection(
                MainGraphDirections.actionGlobalCcpaConfirmationFragment(
                    ticketNumber = event.ticketNumber,
                    privacyType = event.privacyType,
                    responseType = event.responseType,
                )
            )
            is RootBottomBarFragmentNavigationEvent.CcpaLogOut -> {
                // CcpaLogOut opens the confirmation dialog rather than the confirmation screen
                // used by CcpaConfirmation, and passes only the privacy type.
                navController.navigateSafeWithDirection(
                    MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(
                        privacyType = event.privacyType
                    )
                )
            }
            RootBottomBarFragmentNavigationEvent.CcpaSupport -> {
                // Support always asks to go back to the root on close.
                navController.navigateSafeWithDirection(
                    MainGraphDirections.actionGlobalCcpaSupportFragment(
                        goToRootOnClose = true
                    )
                )
            }
        }
    }

    // region bottom bar handling

    fun handleBottomBarNavigation(route: String) {
        // Navigates by route string, so route must name a destination in the current graph.
        // Example: with the stack start→A→A1, clicking tab B pops everything up to and including
        // start, saves A's screens and pushes B. Clicking A later restores A→A1 instead of a fresh
        // A.
        navController.navigate(
            route = route,
            navOptions = navOptions {
                // Pop back to the graph's start destination before switching tabs
                popUpTo(navController.graph.findStartDestination().id) {
                    // Inclusive also removes the start destination itself, so the selected tab
                    // becomes the lowest entry of the graph.
                    inclusive = true
                    // Keeps the screens of the tab being left so they can be brought back later.
                    saveState = true
                }
                // Reselecting the tab already on top does not push a second copy of it.
                launchSingleTop = true
                // Brings back the stack that an earlier saveState pop saved for this route, if one
                // exists.
                restoreState = true
            }
        )
    }

    // endregion bottom bar handling

    companion object {
        /**
         * LoadingTabClicked passes its TopLevelNavigation to the loading dialog under this bundle
         * key. The key has to match the argument name that destination declares, since the action
         * is opened by raw id rather than through a generated direction.
         */
        private const val TOP_LEVEL_NAVIGATION = "topLevelNavigation"
    }
}
