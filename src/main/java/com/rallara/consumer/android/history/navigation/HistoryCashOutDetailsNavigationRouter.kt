/*
 * Turns each cash-out details navigation event into an action. Back pops the fragment's navigation
 * back stack. A support request starts an activity through the injected navigator, passing the
 * event's text and the fixed string "consumer_support".
 */
package com.rallara.consumer.android.history.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter

internal class HistoryCashOutDetailsNavigationRouter(
    fragment: Fragment,
    private val activityContextNavigator: ActivityContextNavigator,
) : BaseNavigationRouter(fragment) {

    fun route(event: HistoryCashOutDetailsNavigationEvent) {
        // Because the event type is sealed, this when covers every case, so any new event type
        // needs its own branch here.
        when (event) {
            HistoryCashOutDetailsNavigationEvent.Back -> {
                navController.popBackStack()
            }

            is HistoryCashOutDetailsNavigationEvent.OpenSupportRequest -> {
                activityContextNavigator.startSupportRequestActivity(
                    event.additionalInfo,
                    "consumer_support",
                )
            }
        }
    }
}
