/*
 * Names the navigation requests available after a successful cash-out. Some of them carry data the
 * router needs, such as a result launcher or referral options.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import android.content.Intent
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import androidx.activity.result.ActivityResultLauncher

sealed interface CashOutSuccessfullyFinishedNavigationEvent {

    data object Root : CashOutSuccessfullyFinishedNavigationEvent

    data object OpenLegacyGooglePlayAppPage : CashOutSuccessfullyFinishedNavigationEvent

    /**
     * Carries the launcher that the router hands to the in-app review call.
     */
    data class OpenGooglePlayAppPage(
        val launcher: ActivityResultLauncher<Intent>,
    ) : CashOutSuccessfullyFinishedNavigationEvent

    data object StartSupportRequestActivityForResult : CashOutSuccessfullyFinishedNavigationEvent

    /**
     * The flag and the origin are passed on as they are to the legacy referral screen.
     */
    data class OpenReferral(
        val openMyReferrals: Boolean,
        val shareViewCameFrom: ShareViewCameFrom
    ) : CashOutSuccessfullyFinishedNavigationEvent

    /**
     * Unlike OpenReferral, this event has no flag for opening the user's own referrals.
     */
    data class OpenInviteFriends(
        val shareViewCameFrom: ShareViewCameFrom
    ) : CashOutSuccessfullyFinishedNavigationEvent
}
