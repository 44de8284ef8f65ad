/*
 * Navigation events the referral status screen can emit: open invite friends with a
 * ShareViewCameFrom value, or go back.
 */
package com.rallara.consumer.android.referral.presentation.navigation

import com.rallara.consumer.android.analytic.ShareViewCameFrom

sealed interface ReferralStatusNavigationEvent {
    data class OpenInviteFriends(
        val shareViewCameFrom: ShareViewCameFrom
    ) : ReferralStatusNavigationEvent
    data object Back : ReferralStatusNavigationEvent
}
