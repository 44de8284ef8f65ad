/*
 * Base for Moments-widget routers: it holds the legacy Navigator and requires a route
 * implementation for each event.
 */
package com.rallara.consumer.android.moment.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.utils.Navigator

sealed class MomentWidgetsNavigationRouter(
    fragment: Fragment,
    val legacyNavigator: Navigator
) : BaseNavigationRouter(fragment) {

    abstract fun route(event: MomentWidgetsNavigationEvent)

}
