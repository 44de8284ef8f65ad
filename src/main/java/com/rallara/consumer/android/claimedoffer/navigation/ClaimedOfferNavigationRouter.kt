/*
 * Turns each claimed-offer navigation event into one navigation call. Root goes through the legacy
 * Navigator, while Back and offer details act on navController.
 */
package com.rallara.consumer.android.claimedoffer.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferFragmentDirections
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator

class ClaimedOfferNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
) : BaseNavigationRouter(fragment) {
    fun route(event: ClaimedOfferNavigationEvent) {
        when (event) {
            // Root skips navController and hands off to the legacy navigator.
            ClaimedOfferNavigationEvent.Root -> legacyNavigator.showRootFragment()
            // popBackStack reports whether anything was popped, and that result is not used here.
            ClaimedOfferNavigationEvent.Back -> navController.popBackStack()
            is ClaimedOfferNavigationEvent.OpenDiscoverOfferDetails -> {
                // Passes the UUID as the offer descriptor with fixed "Other" source values,
                // marking the offer as neither just claimed nor opened from a carousel.
                navigateSafeWithDirection(
                    navController,
                    ClaimedOfferFragmentDirections.actionClaimedOffersToDiscoverOfferDetailsFragment(
                        offerDescriptor = event.offerUuid,
                        sourceCameFrom = "Other",
                        claimOfferSource = DiscoverClaimSourceScreen.Other,
                        justClaimed = false,
                        isOpenedFromCarousel = false
                    ),
                )
            }
        }
    }
}
