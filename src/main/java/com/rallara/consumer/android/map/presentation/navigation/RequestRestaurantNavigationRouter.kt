/*
 * Routes restaurant-request events. Root returns to the root screen through the legacy Navigator,
 * with the restaurant tab preselected and the event's flag passed on. Back pops the inherited
 * navController's back stack.
 */
package com.rallara.consumer.android.map.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.utils.Navigator

class RequestRestaurantNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator
) : BaseNavigationRouter(fragment) {

    fun route(event: RequestRestaurantNavigationEvent) {
        // The success flag comes from the event, so Root(false) reaches the root screen with
        // stationRequestSuccessfullySubmitted = false.
        when (event) {
            is RequestRestaurantNavigationEvent.Root -> legacyNavigator.showRootFragment(
                NavigatorMapData(
                    preselectedVerticalsTab = OfferCategory.RESTAURANT,
                    stationRequestSuccessfullySubmitted = event.isSuccess
                )
            )

            RequestRestaurantNavigationEvent.Back -> navController.popBackStack()
        }
    }
}
