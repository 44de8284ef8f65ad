/*
 * Turns contacts permission dialog events into navigation. route matches the event and navigates
 * through the controller inherited from BaseNavigationRouter, using the generated invite-friends
 * direction.
 */
package com.rallara.consumer.android.permission.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.permission.fragments.ContactsPermissionsDialogFragmentDirections

internal class ContactsPermissionsDialogNavigationRouter(
    fragment: Fragment
) : BaseNavigationRouter(fragment) {

    fun route(event: ContactsPermissionsDialogNavigationEvent) {
        // The when is exhaustive over the sealed class, so a new event subtype needs a branch
        // here. Only InviteFriends's cameFrom value is passed on as the destination argument.
        when (event) {
            is ContactsPermissionsDialogNavigationEvent.InviteFriends ->
                navController.navigateSafeWithDirection(
                    ContactsPermissionsDialogFragmentDirections.actionContactsPermissionsDialogToInviteFriendsFragment(event.cameFrom)
                )
        }
    }
}
