/*
 * Turns each PayPal cash-out navigation event into a call on the navigation controller that
 * BaseNavigationRouter provides. The when covers both cases of the sealed interface, so a newly
 * added event will not compile until it is routed here.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.fragments.CashOutPayPalFragmentDirections
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection

class CashOutPayPalNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {

    fun route(event: CashOutPayPalNavigationEvent) {
        // OpenChooseCashOutAmount passes its params unchanged as the argument of the generated
        // direction to the amount-choosing fragment, and navigation goes through
        // navigateSafeWithDirection.
        when (event) {
            // Back is handled with navController.popBackStack() and carries no arguments.
            CashOutPayPalNavigationEvent.Back -> navController.popBackStack()

            is CashOutPayPalNavigationEvent.OpenChooseCashOutAmount ->
                navController.navigateSafeWithDirection(
                    CashOutPayPalFragmentDirections
                        .actionCashOutPayPalFragmentToChooseCashOutAmountFragment(
                            params = event.params,
                        )
                )
        }
    }
}
