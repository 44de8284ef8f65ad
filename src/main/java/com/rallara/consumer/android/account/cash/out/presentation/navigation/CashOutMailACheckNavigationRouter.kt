/*
 * Maps each mail-a-check navigation event onto the navigation controller from
 * BaseNavigationRouter. Opening the amount chooser passes the event's params through the generated
 * direction, and Back pops the back stack.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.fragments.CashOutMailACheckFragmentDirections
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection

class CashOutMailACheckNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {
    fun route(event: CashOutMailACheckNavigationEvent) {
        when (event) {
            is CashOutMailACheckNavigationEvent.OpenChooseCashOutAmount -> {
                navController.navigateSafeWithDirection(
                        CashOutMailACheckFragmentDirections.actionCashOutMailACheckFragmentToChooseCashOutAmountFragment(
                                params = event.params
                        )
                )
            }
            CashOutMailACheckNavigationEvent.Back -> {
                // The Boolean result, which is false when nothing could be popped, is ignored.
                navController.popBackStack()
            }
        }
    }

}
