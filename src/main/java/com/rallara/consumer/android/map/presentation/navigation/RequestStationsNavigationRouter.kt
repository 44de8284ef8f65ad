/*
 * Routes station-request events. Root reopens the root screen through the legacy Navigator, and
 * Back pops the inherited navController's back stack.
 */
package com.rallara.consumer.android.map.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.utils.Navigator

class RequestStationsNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator
) : BaseNavigationRouter(fragment) {

    fun route(event: RequestStationsNavigationEvent) {
        when (event) {
            // Root carries no fields, so every Root passes no preselected tab and
            // stationRequestSuccessfullySubmitted = true.
            RequestStationsNavigationEvent.Root -> legacyNavigator.showRootFragment(
                navigatorMapData = NavigatorMapData(preselectedVerticalsTab = null, stationRequestSuccessfullySubmitted = true)
            )

            RequestStationsNavigationEvent.Back -> navController.popBackStack()
        }
    }
}
