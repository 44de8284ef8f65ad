/*
 * Maps each PatpReceiptRouterNavigationEvent to an action. Back pops the back stack through
 * navController. Help opens the pay-at-the-pump help through activityContextNavigator rather than
 * the navigation graph.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter

class PatpReceiptRouter(
    private val fragment: Fragment,
    private val activityContextNavigator: ActivityContextNavigator
) : BaseNavigationRouter(fragment) {
    fun route(event: PatpReceiptRouterNavigationEvent) {
        when (event) {
            PatpReceiptRouterNavigationEvent.Back -> navController.popBackStack()
            PatpReceiptRouterNavigationEvent.Help -> {
                activityContextNavigator.openPayAtThePumpHelp()
            }
        }
    }
}
