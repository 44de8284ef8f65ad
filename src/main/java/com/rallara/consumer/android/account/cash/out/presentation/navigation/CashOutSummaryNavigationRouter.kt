/*
 * Turns each summary-screen navigation event into one NavController call: Back goes up the back
 * stack, and the success event follows the generated summary-to-success direction, carrying the
 * event's params as the navigation argument.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.account.cash.out.summary.presentation.CashOutSummaryFragmentDirections
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection

class CashOutSummaryNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {

    /**
     * The when covers every subtype of the sealed interface, so adding a new event type fails
     * compilation until it gets a branch here.
     */
    fun route(event: CashOutSummaryNavigationEvent) {
        when (event) {
            CashOutSummaryNavigationEvent.Back -> {
                navController.navigateUp()
            }
            is CashOutSummaryNavigationEvent.OpenCashOutSuccessfullyFinished -> {
                navController.navigateSafeWithDirection(
                    direction = CashOutSummaryFragmentDirections.actionCashOutSummaryRebrandFragmentToCashOutSuccessfullyFinishedRebrandFragment(
                        params = event.params
                    )
                )
            }
        }
    }
}
