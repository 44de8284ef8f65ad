/*
 * Maps history details events to navigation. Back and the issues screen go through the nav
 * controller inherited from the base router. OpenHistory is handed to the legacy Navigator, so it
 * does not use a nav graph action from this fragment.
 */
package com.rallara.consumer.android.history.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.fragments.HistoryDetailsFragmentDirections
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator

class HistoryDetailsNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator
) : BaseNavigationRouter(fragment) {

    fun route(event: HistoryDetailsNavigationEvent) {
        when (event) {
            HistoryDetailsNavigationEvent.Back -> navController.popBackStack()
            // History is opened through the legacy Navigator rather than through an action from
            // HistoryDetailsFragmentDirections.
            HistoryDetailsNavigationEvent.OpenHistory -> legacyNavigator.showHistoryFragment()
            is HistoryDetailsNavigationEvent.OpenHistoryDetailsIssues -> {
                // The issues params travel unchanged as the action argument.
                navController.navigateSafeWithDirection(
                    HistoryDetailsFragmentDirections
                        .actionHistoryDetailsFragmentToHistoryDetailsIssuesFragment(
                            event.params
                        )
                )
            }
        }
    }

}
