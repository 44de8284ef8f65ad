/*
 * Navigation events the invite-friends screen can emit; only going back exists.
 */
package com.rallara.consumer.android.invite.presentation.navigation

sealed interface InviteFriendsNavigationEvent {
    data object Back : InviteFriendsNavigationEvent
}
