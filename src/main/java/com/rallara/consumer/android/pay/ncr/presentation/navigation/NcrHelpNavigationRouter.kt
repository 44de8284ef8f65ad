/*
 * Maps NCR help screen events to navigation. Back uses the fragment's navigation controller, and
 * help hands off to the activity-level navigator.
 */
package com.rallara.consumer.android.pay.ncr.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter

class NcrHelpNavigationRouter(
    val fragment: Fragment,
    private val activityContextNavigator: ActivityContextNavigator
) : BaseNavigationRouter(fragment) {

    fun route(event: NcrHelpNavigationEvent) {
        when (event) {
            NcrHelpNavigationEvent.Back -> {
                // Pops only the top entry, unlike the explainer's Back, which returns to
                // discoverFragment.
                navController.popBackStack()
            }

            NcrHelpNavigationEvent.Help -> {
                activityContextNavigator.openPayAtThePumpHelp()
            }

        }
    }
}
