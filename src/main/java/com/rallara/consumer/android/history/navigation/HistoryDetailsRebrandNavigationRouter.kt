/*
 * Routes like the non-rebrand details router, but issues open through the rebrand fragment's
 * generated action and land on the rebrand issues screen. History still goes through the legacy
 * Navigator. This keeps the two flows separate even though their event shapes match.
 */
package com.rallara.consumer.android.history.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailsRebrandFragmentDirections
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator

class HistoryDetailsRebrandNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator
) : BaseNavigationRouter(fragment) {

    fun route(event: HistoryDetailsRebrandNavigationEvent) {
        when (event) {
            // popBackStack is called with no arguments, so it only leaves this screen and hands no
            // result back.
            HistoryDetailsRebrandNavigationEvent.Back -> navController.popBackStack()
            HistoryDetailsRebrandNavigationEvent.OpenHistory -> legacyNavigator.showHistoryFragment()
            is HistoryDetailsRebrandNavigationEvent.OpenHistoryDetailsIssues -> {
                // The issues params are passed unchanged to the rebrand issues screen.
                navController.navigateSafeWithDirection(
                    HistoryDetailsRebrandFragmentDirections
                        .actionHistoryRebrandDetailsFragmentToHistoryDetailsIssuesRebrandFragment(
                            event.params
                        )
                )
            }
        }
    }

}
