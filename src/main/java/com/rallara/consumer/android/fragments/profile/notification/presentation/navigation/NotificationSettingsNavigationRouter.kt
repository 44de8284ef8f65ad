/*
 * Turns notification settings navigation events into calls on the navController that
 * BaseNavigationRouter provides for the given fragment.
 */
package com.rallara.consumer.android.fragments.profile.notification.presentation.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.navigation.BaseNavigationRouter

internal class NotificationSettingsNavigationRouter(fragment: Fragment) : BaseNavigationRouter(
    fragment
) {
    fun route(event: NotificationSettingsNavigationEvent) {
        when (event) {
            // Back pops one back stack entry; a new event needs its own branch here.
            NotificationSettingsNavigationEvent.Back -> navController.popBackStack()
        }
    }
}
