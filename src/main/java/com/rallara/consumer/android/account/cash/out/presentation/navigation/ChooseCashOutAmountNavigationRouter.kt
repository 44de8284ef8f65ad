/*
 * Turns each amount-screen navigation event into a single navigation action. Root goes to the
 * legacy Navigator's root screen, Back pops the back stack, and OpenCashOutSummary moves to the
 * summary screen carrying the event's params.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountFragmentDirections
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator

class ChooseCashOutAmountNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
) : BaseNavigationRouter(fragment) {
    fun route(event: ChooseCashOutAmountNavigationEvent) {
        when (event) {
            // Root is handled by the legacy Navigator, while Back and OpenCashOutSummary both go
            // through navController.
            ChooseCashOutAmountNavigationEvent.Root -> legacyNavigator.showRootFragment()
            ChooseCashOutAmountNavigationEvent.Back -> navController.popBackStack()
            is ChooseCashOutAmountNavigationEvent.OpenCashOutSummary -> navController.navigateSafeWithDirection(
                ChooseCashOutAmountFragmentDirections.actionChooseCashOutAmountFragmentToCashOutSummaryRebrandFragment(event.params)
            )
        }
    }
}
