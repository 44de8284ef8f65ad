/*
 * Maps each referral call-to-action navigation event to a generated nav graph action and runs it
 * on the navController that BaseNavigationRouter provides for the given fragment.
 */
package com.rallara.consumer.android.map.referral.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.map.referral.ReferralCtaDialogDirections
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection

/**
 * Carries out the referral call-to-action dialog's navigation events on its nav controller.
 */
class ReferralCtaNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {

    /**
     * Each event subclass needs its own branch here; the event's cameFrom value is passed as the
     * argument of the action to the invite friends screen.
     */
    fun route(event: ReferralCtaNavigationEvent) {
        when (event) {
            is ReferralCtaNavigationEvent.OpenInviteFriends -> navController.navigateSafeWithDirection(
                ReferralCtaDialogDirections.actionReferralCtaDialogToInviteFriendsFragment(event.cameFrom)
            )
        }
    }
}
