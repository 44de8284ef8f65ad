/*
 * Turns each gas selector navigation event into one action: Root goes through the injected legacy
 * navigator, and Back pops the navController supplied by the base router.
 */
package com.rallara.consumer.android.account.gasselector.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.utils.Navigator

class GasSelectorNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
) : BaseNavigationRouter(fragment) {

    fun route(event: GasSelectorNavigationEvent) {
        // The when covers every subtype of the sealed interface, so a new event type forces a new
        // branch here.
        when(event) {
            GasSelectorNavigationEvent.Root -> legacyNavigator.showRootFragment()
            GasSelectorNavigationEvent.Back -> navController.popBackStack()
        }
    }
}
