/*
 * Turns claim warning dialog events into navigation calls; GoBack calls navigateUp on the
 * navController inherited from BaseNavigationRouter.
 */
package com.rallara.consumer.android.discover.presentation.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.navigation.BaseNavigationRouter

class ClaimWarningDialogRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {
    fun route(event: ClaimWarningDialogNavigationEvent) {
        when (event) {
            ClaimWarningDialogNavigationEvent.GoBack -> navController.navigateUp()
        }
    }
}
