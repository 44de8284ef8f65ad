/*
 * Maps each post-cash-out navigation event to one of three targets: the legacy Navigator, the
 * ActivityContextNavigator, or the navigation controller from BaseNavigationRouter. Both
 * navigators come in through the constructor, while the fragment is only passed to the base class.
 * The when covers every event of the sealed interface, so a new event must get a branch here.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.account.cash.out.success.CashOutSuccessfullyFinishedFragmentDirections
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator

class CashOutSuccessfullyFinishedNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
    private val activityContextNavigator: ActivityContextNavigator,
) : BaseNavigationRouter(fragment) {

    fun route(event: CashOutSuccessfullyFinishedNavigationEvent) {
        when (event) {
            CashOutSuccessfullyFinishedNavigationEvent.Root -> {
                legacyNavigator.showRootFragment()
            }

            CashOutSuccessfullyFinishedNavigationEvent.OpenLegacyGooglePlayAppPage -> {
                activityContextNavigator.openGooglePlayAppPage()
            }

            is CashOutSuccessfullyFinishedNavigationEvent.OpenGooglePlayAppPage -> {
                // The lambda passed here shows the root fragment. When it runs is decided by
                // openGooglePlayInAppReviewPage.
                activityContextNavigator.openGooglePlayInAppReviewPage(event.launcher) {
                    legacyNavigator.showRootFragment()
                }
            }

            CashOutSuccessfullyFinishedNavigationEvent.StartSupportRequestActivityForResult -> {
                // The literal "app_feedback" is the only argument passed to the legacy support
                // request call.
                legacyNavigator.startSupportRequestActivityForResult(
                    "app_feedback"
                )
            }

            is CashOutSuccessfullyFinishedNavigationEvent.OpenInviteFriends -> {
                // Only this event uses the navigation graph. Every other event goes through one of
                // the two navigators.
                navController.navigateSafeWithDirection(
                    CashOutSuccessfullyFinishedFragmentDirections
                        .actionCashOutSuccessfullyFinishedRebrandFragmentToInviteFriendsFragment(
                            shareViewCameFrom = event.shareViewCameFrom,
                        )
                )
            }

            is CashOutSuccessfullyFinishedNavigationEvent.OpenReferral -> {
                // openMyReferrals and shareViewCameFrom are passed by position, in this order.
                legacyNavigator.showReferralFragment(
                    event.openMyReferrals,
                    event.shareViewCameFrom
                )
            }
        }
    }
}
