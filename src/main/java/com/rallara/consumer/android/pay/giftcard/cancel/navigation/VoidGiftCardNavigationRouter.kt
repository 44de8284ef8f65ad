/*
 * Maps void gift card navigation events to actions, using two separate navigation mechanisms.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.utils.Navigator

class VoidGiftCardNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator
) : BaseNavigationRouter(fragment) {

    fun route(event: VoidGiftCardNavigationEvent) {
        when (event) {
            is VoidGiftCardNavigationEvent.Back -> navController.popBackStack()
            is VoidGiftCardNavigationEvent.Root -> legacyNavigator.showRootFragment()
        }
    }
}
