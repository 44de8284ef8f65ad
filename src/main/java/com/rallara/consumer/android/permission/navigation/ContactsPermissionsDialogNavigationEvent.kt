/*
 * Describes the one navigation request the contacts permission dialog emits, carrying its
 * share-view source.
 */
package com.rallara.consumer.android.permission.navigation

import com.rallara.consumer.android.analytic.ShareViewCameFrom

sealed class ContactsPermissionsDialogNavigationEvent {
    data class InviteFriends(val cameFrom: ShareViewCameFrom) : ContactsPermissionsDialogNavigationEvent()
}
