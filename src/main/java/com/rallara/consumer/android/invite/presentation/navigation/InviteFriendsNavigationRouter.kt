/*
 * Turns invite-friends navigation events into navigation controller actions for the host fragment.
 */
package com.rallara.consumer.android.invite.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter

class InviteFriendsNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {

    fun route(event: InviteFriendsNavigationEvent) {
        when (event) {
            // Back pops the current destination off the back stack.
            InviteFriendsNavigationEvent.Back -> navController.popBackStack()
        }
    }

}
