/*
 * Turns each PatpExplainerNavigationEvent into one navigation step. The offer-details event
 * becomes a generated Directions action run on the navController inherited from
 * BaseNavigationRouter. Back pops that controller. Help is handed to ActivityContextNavigator
 * rather than to the fragment's graph.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpExplainerFragmentDirections

class PatpExplainerNavigationRouter(
    val fragment: Fragment,
    private val activityContextNavigator: ActivityContextNavigator
) : BaseNavigationRouter(fragment) {

    /**
     * Each branch performs exactly one action, and only the offer-details branch reads fields from
     * the event.
     */
    fun route(event: PatpExplainerNavigationEvent) {
        when (event) {
            is PatpExplainerNavigationEvent.OpenDiscoverOfferDetails -> {
                // All offer fields are copied straight from the event. openAction is always Claim
                // here, bundling redemptionState with the event's claimAnalyticsParams.
                val navDirections =
                    PatpExplainerFragmentDirections.actionPatpExplainerFragmentToDiscoverOfferDetailsFragment(
                        offerDescriptor = event.offerDescriptor,
                        sourceCameFrom = event.sourceCameFrom,
                        claimOfferSource = event.claimOfferSource,
                        openAction = DiscoverOfferDetailsOpenAction.Claim(
                            redemptionState = event.redemptionState,
                            claimAnalyticsParam = event.claimAnalyticsParams
                        )
                    )
                navController.navigateSafeWithDirection(navDirections)
            }
            is PatpExplainerNavigationEvent.Back -> navController.navigateUp()
            is PatpExplainerNavigationEvent.Help -> activityContextNavigator.openPayAtThePumpHelp()
        }
    }
}
