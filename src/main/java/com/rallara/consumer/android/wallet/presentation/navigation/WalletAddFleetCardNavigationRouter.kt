/*
 * Maps each fleet-card entry event to one navigation action. Root returns to the root screen
 * through the legacy Navigator, Back pops the back stack, and OpenWalletFleetCardFaq follows the
 * generated direction to the fleet-card FAQ screen.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.wallet.presentation.fragment.WalletAddFleetCardFragmentDirections

class WalletAddFleetCardNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator
) : BaseNavigationRouter(fragment) {

    /**
     * The when covers every subtype of the sealed event, so a new event needs a branch here.
     */
    fun route(event: WalletAddFleetCardNavigationEvent) {
        when (event) {
            is WalletAddFleetCardNavigationEvent.Root -> legacyNavigator.showRootFragment()
            is WalletAddFleetCardNavigationEvent.Back -> navController.popBackStack()
            is WalletAddFleetCardNavigationEvent.OpenWalletFleetCardFaq -> navController.navigateSafeWithDirection(
                WalletAddFleetCardFragmentDirections.actionWalletAddFleetCardFragmentToWalletFleetCardFaqFragment()
            )
        }
    }
}
