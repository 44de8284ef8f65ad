/*
 * Turns each PayNonSelfCheckoutNavigationEvent into a navigation step. Offer events move from the
 * explainer fragment to the offer details fragment through the inherited navController, using a
 * direction built from the event's fields. The FAQ event instead opens a fixed support web page
 * through ActivityContextNavigator, so it never touches the navigation graph.
 */
package com.rallara.consumer.android.pay.explainer.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.pay.explainer.presentation.fragment.PayNonSelfCheckoutExplainerFragmentDirections

internal class PayNonSelfCheckoutNavigationRouter(
    val fragment: Fragment,
    private val activityContextNavigator: ActivityContextNavigator,
) : BaseNavigationRouter(fragment) {

    fun route(event: PayNonSelfCheckoutNavigationEvent) = when (event) {
        is PayNonSelfCheckoutNavigationEvent.OpenDiscoverOfferDetails -> {
            // The offer opens in claim mode. The redemption state and analytics params are wrapped
            // in a Claim action, while the descriptor, origin and claim source are passed to the
            // direction as separate arguments.
            val action = DiscoverOfferDetailsOpenAction.Claim(
                redemptionState = event.redemptionState,
                claimAnalyticsParam = event.claimAnalyticsParams,
            )
            navController.navigateSafeWithDirection(
                PayNonSelfCheckoutExplainerFragmentDirections
                    .actionPayNonSelfCheckoutExplainerFragmentToDiscoverOfferDetailsFragment(
                        offerDescriptor = event.offerDescriptor,
                        sourceCameFrom = event.sourceCameFrom,
                        claimOfferSource = event.claimOfferSource,
                        openAction = action
                    )
            )
        }
        is PayNonSelfCheckoutNavigationEvent.OpenPayFAQ -> {
            activityContextNavigator.openUrl("https://support.example/hc/en-us/categories/14081663309339-Pay-with-app")
        }
    }
}
