/*
 * Maps each FiltersNavigationEvent to a call on the navController inherited from
 * BaseNavigationRouter.
 */
package com.rallara.consumer.android.map.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter

class FiltersNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {

    fun route(event: FiltersNavigationEvent) {
        // The when covers every subtype of the sealed interface, so adding a new event requires a
        // new branch here.
        when (event) {
            FiltersNavigationEvent.Back -> navController.popBackStack()
        }
    }
}
