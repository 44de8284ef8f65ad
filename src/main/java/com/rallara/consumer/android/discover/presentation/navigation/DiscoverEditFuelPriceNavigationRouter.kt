/*
 * Routes edit fuel price navigation events; Back pops the current destination off the
 * navController back stack, ignoring popBackStack's returned result.
 */
package com.rallara.consumer.android.discover.presentation.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.navigation.BaseNavigationRouter

class DiscoverEditFuelPriceNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {
    fun route(event: DiscoverEditFuelPriceNavigationEvent) {
        when (event) {
            DiscoverEditFuelPriceNavigationEvent.Back -> navController.popBackStack()
        }
    }
}
