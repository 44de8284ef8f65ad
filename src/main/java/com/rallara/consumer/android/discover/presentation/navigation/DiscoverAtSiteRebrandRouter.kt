/*
 * Maps each DiscoverAtSiteEvent to a navigation action out of the at-site dialog through
 * DiscoverAtSiteDialogDirections. Both claim events open offer details with a Claim open action
 * built from the event's redemption state and analytics parameters, tagged as coming from the
 * at-site modal. Explainer events open their explainer screen with the event's entry point, all
 * through navigateSafeWithDirection on the inherited navController.
 */
package com.rallara.consumer.android.discover.presentation.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.discover.presentation.dialog.DiscoverAtSiteDialogDirections
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection

class DiscoverAtSiteRebrandRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {
    fun route(event: DiscoverAtSiteEvent) {
        // The when lists every subtype of the sealed event class, so a new event type needs a
        // branch here.
        when (event) {
            is DiscoverAtSiteEvent.ClaimPwGCOnOfferDetails -> {
                // The offer UUID becomes the offerDescriptor argument that picks which offer's
                // details open.
                val offerId = event.offerRedemptionState.offerUuid
                val claim = DiscoverOfferDetailsOpenAction.Claim(
                    event.offerRedemptionState,
                    event.claimEventAnalyticParams
                )
                // The string source and the DiscoverClaimSourceScreen value both name AtSiteModal,
                // so they should stay in step.
                navController.navigateSafeWithDirection(
                    DiscoverAtSiteDialogDirections.actionDiscoverAtSiteDialogToDiscoverOfferDetailsFragment(
                        offerDescriptor = offerId,
                        sourceCameFrom = "AtSiteModal",
                        claimOfferSource = DiscoverClaimSourceScreen.AtSiteModal,
                        openAction = claim
                    )
                )
            }
            is DiscoverAtSiteEvent.ClaimOfferClicked -> {
                // Same destination and arguments as ClaimPwGCOnOfferDetails, read from differently
                // named fields.
                val offerId = event.redemptionState.offerUuid
                val claim = DiscoverOfferDetailsOpenAction.Claim(
                    event.redemptionState,
                    event.claimOfferParams
                )
                navController.navigateSafeWithDirection(
                    DiscoverAtSiteDialogDirections.actionDiscoverAtSiteDialogToDiscoverOfferDetailsFragment(
                        offerDescriptor = offerId,
                        sourceCameFrom = "AtSiteModal",
                        claimOfferSource = DiscoverClaimSourceScreen.AtSiteModal,
                        openAction = claim
                    )
                )
            }
            is DiscoverAtSiteEvent.Explainer.Intro -> {
                // Each explainer event passes its PwGCClaim source positionally to the explainer
                // destination.
                navController.navigateSafeWithDirection(
                    DiscoverAtSiteDialogDirections.actionDiscoverAtSiteDialogToPwgcExplainerFragment(
                        event.source
                    )
                )
            }
            is DiscoverAtSiteEvent.Explainer.NonSelfCheckout -> navController.navigateSafeWithDirection(
                DiscoverAtSiteDialogDirections.actionDiscoverAtSiteDialogToPayNonSelfCheckoutExplainerFragment(
                    event.source
                )
            )
        }
    }
}
