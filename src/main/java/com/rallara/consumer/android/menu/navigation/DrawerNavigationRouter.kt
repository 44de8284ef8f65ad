/*
 * Turns a drawer item id into navigation. Claimed offers, cash out, profile and wallet use global
 * actions of the main graph on the nav controller. Help starts the support request activity. Inbox
 * and any unlisted id go to the navigator. Most branches track a menu analytics event before they
 * navigate; wallet and the fallback track nothing.
 */
package com.rallara.consumer.android.menu.navigation

import androidx.navigation.NavController
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator

/**
 * Routes a click on a navigation drawer item (by its id) to its screen and tracks the menu click;
 * items that the main graph does not hold go to the navigator.
 */
class DrawerNavigationRouter(
    navController: NavController,
    private val navigator: Navigator,
    private val activityContextNavigator: ActivityContextNavigator,
    private val analyticsTracker: GlobalAnalyticTracker,
) : BaseNavigationRouter(navController) {

    /**
     * The ids are compared by value, and an unknown id is not rejected but forwarded to
     * navigateFromDrawer.
     */
    fun route(menuItemId: Int) {
        when (menuItemId) {
            R.id.claimed_offers_item -> {
                analyticsTracker.trackMenuClaimedOffers()
                navController.navigateSafeWithDirection(MainGraphDirections.actionGlobalClaimedOffers())
            }
            R.id.cash_out_item -> {
                analyticsTracker.trackMenuCashOutView()
                navController.navigateSafeWithDirection(MainGraphDirections.actionGlobalCashOutFragment())
            }
            R.id.profile_item -> {
                analyticsTracker.trackMenuProfileView()
                navController.navigateSafeWithDirection(MainGraphDirections.actionGlobalProfileFragment())
            }
            // No menu click is tracked for the wallet.
            R.id.my_wallet_item -> navController.navigateSafeWithDirection(MainGraphDirections.actionGlobalWalletFragment())
            R.id.help_item -> {
                analyticsTracker.trackMenuHelpView()
                activityContextNavigator.startSupportRequestActivity("")
            }
            // Inbox is tracked here, but it navigates the same way as the fallback, through the
            // navigator.
            R.id.inbox_item -> {
                analyticsTracker.trackMenuNotifications()
                navigator.navigateFromDrawer(menuItemId)
            }
            else -> navigator.navigateFromDrawer(menuItemId)
        }
    }
}
