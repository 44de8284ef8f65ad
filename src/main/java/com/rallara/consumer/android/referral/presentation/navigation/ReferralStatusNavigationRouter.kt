/*
 * Maps each ReferralStatusNavigationEvent to a call on navController, which comes from
 * BaseNavigationRouter and is tied to the given fragment.
 */
package com.rallara.consumer.android.referral.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.referral.status.ReferralStatusFragmentDirections

internal class ReferralStatusNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {
    /**
     * OpenInviteFriends hands its shareViewCameFrom value on as the argument of the generated
     * action to the invite friends destination.
     */
    fun route(event: ReferralStatusNavigationEvent) {
        when (event) {
            is ReferralStatusNavigationEvent.OpenInviteFriends ->
                navController.navigateSafeWithDirection(
                    ReferralStatusFragmentDirections.actionReferralStatusFragmentToInviteFriendsFragment(
                        event.shareViewCameFrom
                    )
                )
            // Back pops the current destination; the Boolean popBackStack returns, false when
            // nothing was popped, is ignored.
            ReferralStatusNavigationEvent.Back -> {
                navController.popBackStack()
            }
        }
    }
}
