/*
 * Routes Pwgc history details events. Back pops the inherited nav controller. OpenHistory goes to
 * the legacy Navigator. The pay FAQ opens as a web page through ActivityContextNavigator.
 */
package com.rallara.consumer.android.history.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.utils.Navigator

class HistoryDetailsPwgcNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
    private val activityContextNavigator: ActivityContextNavigator
) : BaseNavigationRouter(fragment) {

    fun route(event: HistoryDetailsPwgcNavigationEvent) {
        when (event) {
            HistoryDetailsPwgcNavigationEvent.Back -> navController.popBackStack()
            HistoryDetailsPwgcNavigationEvent.OpenHistory -> legacyNavigator.showHistoryFragment()
            HistoryDetailsPwgcNavigationEvent.OpenPayFAQ -> {
                // The FAQ address is fixed here, so OpenPayFAQ needs no payload and always opens
                // the same page.
                val url = "https://support.app.example/hc/en-us/categories/14081663309339-Pay-with-app"
                activityContextNavigator.openUrl(url)
            }
        }
    }

}
