/*
 * Forwards the bottom sheet's single event to ActivityContextNavigator, which starts map
 * navigation; the inherited navController is not used.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter

class PatpNotAtSiteBottomSheetRouter(
    fragment: Fragment,
    private val activityContextNavigator: ActivityContextNavigator,
) : BaseNavigationRouter(fragment) {

    fun route(event: PatpNotAtSiteBottomSheetNavigationEvent) {
        when (event) {
            is PatpNotAtSiteBottomSheetNavigationEvent.OpenMapsWithDirections -> {
                // Latitude and longitude pass through unchanged as named arguments, so no
                // conversion or range check happens here.
                activityContextNavigator.startMapsNavigation(
                    latitude = event.latitude,
                    longitude = event.longitude,
                )
            }
        }
    }
}
