/*
 * Turns each NCR explainer event into one navigation action. Back and gift-card events go through
 * the fragment's navigation controller, while help is handed to the activity-level navigator.
 */
package com.rallara.consumer.android.pay.ncr.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.pay.ncr.presentation.fragment.NcrExplainerFragmentDirections

class NcrExplainerNavigationRouter(
    val fragment: Fragment,
    private val activityContextNavigator: ActivityContextNavigator
) : BaseNavigationRouter(fragment) {

    fun route(event: NcrExplainerNavigationEvent) {
        when (event) {
            is NcrExplainerNavigationEvent.Back -> {
                // Pops every entry above discoverFragment and keeps that fragment itself, because
                // inclusive is false.
                navController.popBackStack(R.id.discoverFragment, false)
            }

            is NcrExplainerNavigationEvent.OpenYourGiftCard -> {
                // The arguments must match the generated directions' order: details model,
                // transaction id, then the help flag.
                navController.navigateSafeWithDirection(
                    NcrExplainerFragmentDirections.actionNcrExplainerFragmentToYourGiftCardRebrandFragment(
                        event.pwGCDetailsModel,
                        event.transactionId,
                        event.shouldShowNcrHelp
                    )
                )
            }

            is NcrExplainerNavigationEvent.Help -> {
                // Goes through the activity navigator instead of navController, unlike the other
                // two cases.
                activityContextNavigator.openPayAtThePumpHelp()
            }
        }
    }
}
