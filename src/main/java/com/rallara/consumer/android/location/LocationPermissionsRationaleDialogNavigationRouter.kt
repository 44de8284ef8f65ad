/*
 * Turns rationale dialog outcomes into navigation through the fragment passed to the base router;
 * NotNowClicked and Completed both pop the back stack, so either choice leaves the current
 * destination.
 */
package com.rallara.consumer.android.location

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter

class LocationPermissionsRationaleDialogNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {
    fun route(event: LocationPermissionsRationaleDialogNavigationEvent) {
        when (event) {
            LocationPermissionsRationaleDialogNavigationEvent.NotNowClicked -> navController.popBackStack()
            LocationPermissionsRationaleDialogNavigationEvent.Completed -> navController.popBackStack()
        }
    }
}
