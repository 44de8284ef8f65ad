/*
 * Routes the bank-name entry step's events; its only event, Back, pops one destination with
 * navigateUp, so this step has no forward navigation.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter

class CashOutVerificationBankEnterNameNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {

    fun route(event: CashOutVerificationBankEnterNameNavigationEvent) {
        when (event) {
            CashOutVerificationBankEnterNameNavigationEvent.Back -> {
                navController.navigateUp()
            }
        }
    }
}
