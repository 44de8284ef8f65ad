package com.rallara.consumer.android.map.referral.presentation.navigation

import com.rallara.consumer.android.analytic.ShareViewCameFrom

/**
 * Where the referral call-to-action dialog can lead.
 */
sealed class ReferralCtaNavigationEvent {
    /** Opens the invite friends screen; cameFrom is reported with its share view. */
    data class OpenInviteFriends(val cameFrom: ShareViewCameFrom) : ReferralCtaNavigationEvent()
}
