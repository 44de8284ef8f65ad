/*
 * Routes DiscoverAtSiteEvent values from the at-site dialog, branch for branch the same as
 * DiscoverAtSiteRebrandRouter. Claim events open offer details with a Claim open action that wraps
 * the redemption state and analytics parameters, marked with the AtSiteModal source. Explainer
 * events open the PwGC or non-self-checkout explainer with their entry point, all through
 * navigateSafeWithDirection on the inherited navController.
 */
package com.rallara.consumer.android.discover.presentation.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.discover.presentation.dialog.DiscoverAtSiteDialogDirections
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection

class DiscoverAtSiteRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {
    fun route(event: DiscoverAtSiteEvent) {
        // Each sealed subtype has a branch; adding an event type means adding one here and in the
        // rebrand router.
        when (event) {
            is DiscoverAtSiteEvent.ClaimPwGCOnOfferDetails -> {
                // The redemption state's offer UUID identifies the offer whose details open.
                val offerId = event.offerRedemptionState.offerUuid
                val claim = DiscoverOfferDetailsOpenAction.Claim(
                    event.offerRedemptionState,
                    event.claimEventAnalyticParams
                )
                // sourceCameFrom is the plain string "AtSiteModal", alongside the matching
                // DiscoverClaimSourceScreen value; both describe the same origin.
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
                // Produces the same navigation as the branch above, using the redemptionState and
                // claimOfferParams fields.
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
                // Explainer branches forward only the event's PwGCClaim source to the destination.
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
