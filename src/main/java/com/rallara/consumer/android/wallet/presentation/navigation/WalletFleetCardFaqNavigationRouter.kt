/*
 * Maps fleet-card FAQ events to navigation. Back pops the back stack, and each help event opens
 * the browser screen through the same generated direction with a different constant URL. Unlike
 * the other wallet routers, this one takes no legacy Navigator, so it has no route to the root
 * screen.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFleetCardFaqFragmentDirections

class WalletFleetCardFaqNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {

    fun route(event: WalletFleetCardFaqNavigationEvent) {
        when (event) {
            is WalletFleetCardFaqNavigationEvent.Back -> navController.popBackStack()
            is WalletFleetCardFaqNavigationEvent.ShowFleetCardHelp -> navController.navigateSafeWithDirection(
                WalletFleetCardFaqFragmentDirections.actionWalletFleetCardFaqFragmentToBrowserFragment(
                    urlStr = FLEET_CARD_HELP_URL,
                    isOverrideWebClient = true
                )
            )
            is WalletFleetCardFaqNavigationEvent.ShowGasBuddyHelp -> navController.navigateSafeWithDirection(
                WalletFleetCardFaqFragmentDirections.actionWalletFleetCardFaqFragmentToBrowserFragment(
                    urlStr = GAS_BUDDY_HELP_URL,
                    isOverrideWebClient = true
                )
            )
        }
    }

    /**
     * Both URLs are public, unlike the add-card router's private ones, so other code can read
     * them. Both browser branches set isOverrideWebClient to true.
     */
    companion object {
        const val GAS_BUDDY_HELP_URL =
            "https://help.example/hc/en-us/articles/1260807539330-Can-I-use-my-GasBuddy-card-with-the-app-"
        const val FLEET_CARD_HELP_URL =
            "https://help.example/hc/en-us/articles/1260803365149-How-do-I-enter-a-fleet-card-in-My-Wallet-"
    }
}
