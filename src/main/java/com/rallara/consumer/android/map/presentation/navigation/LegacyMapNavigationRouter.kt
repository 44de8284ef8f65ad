/*
 * Turns each map-screen navigation event into one navigation action. Most events become a
 * MapFragmentDirections action passed to navController.navigateSafeWithDirection, with the event's
 * payload fields copied into that action's arguments. Root and OpenReferral go through the legacy
 * Navigator instead. OpenUrl and StartMapsNavigation go through ActivityContextNavigator. The
 * router keeps no state of its own beyond the two navigators and what BaseNavigationRouter
 * provides, so each call to route acts only on the event it is given.
 */
package com.rallara.consumer.android.map.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.fragments.MapFragmentDirections
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator

/**
 * The fragment is handed to BaseNavigationRouter, which supplies navController; only the two
 * navigators are kept as fields here.
 */
class LegacyMapNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
    private val activityContextNavigator: ActivityContextNavigator
) : BaseNavigationRouter(fragment) {

    /**
     * ShowReferralCtaDialog always passes isNavigateToInviteFriends as false, since the event has
     * no field for it; only referralValue varies.
     */
    fun route(event: LegacyMapNavigationEvent) {
        // Events with payloads are matched with is and their fields are passed as named arguments;
        // parameterless events are matched directly.
        when (event) {
            // Root calls showRootFragment with no arguments, unlike the request routers, which
            // pass NavigatorMapData.
            LegacyMapNavigationEvent.Root -> legacyNavigator.showRootFragment()
            // navController.popBackStack() is called for Back, as in the other routers in this package.
            LegacyMapNavigationEvent.Back -> navController.popBackStack()
            // OpenCashOut, OpenFilters, OpenNetworkIssue, OpenNoOffers and OpenRequestRestaurant
            // all use argument-free directions.
            LegacyMapNavigationEvent.OpenCashOut -> navController.navigateSafeWithDirection(
                MapFragmentDirections.actionMapFragmentToCashOutFragment()
            )

            is LegacyMapNavigationEvent.OpenExpiringBonusDetails -> navController.navigateSafeWithDirection(
                MapFragmentDirections.actionMapFragmentToExpiringBonusDetailsFragment(
                    cameFromLocation = event.expiringBonusAnalyticLocation
                )
            )

            LegacyMapNavigationEvent.OpenFilters -> navController.navigateSafeWithDirection(
                MapFragmentDirections.actionMapFragmentToFiltersFragment()
            )

            is LegacyMapNavigationEvent.OpenGasSelector -> navController.navigateSafeWithDirection(
                MapFragmentDirections.actionMapFragmentToGasSelectorFragment(
                    goToMapOnResult = event.goToMapOnResult
                )
            )

            LegacyMapNavigationEvent.OpenNetworkIssue -> navController.navigateSafeWithDirection(
                MapFragmentDirections.actionMapFragmentToNetworkIssueFragment()
            )

            LegacyMapNavigationEvent.OpenNoOffers -> navController.navigateSafeWithDirection(
                MapFragmentDirections.actionMapFragmentToNoOffersFragment()
            )

            is LegacyMapNavigationEvent.OpenOfferDetails -> navController.navigateSafeWithDirection(
                MapFragmentDirections.actionMapFragmentToLegacyOfferDetailsFragment(
                    params = event.legacyOfferDetailsParams
                )
            )

            is LegacyMapNavigationEvent.OpenReferral -> legacyNavigator.showReferralFragment(
                openMyReferrals = event.openMyReferrals,
                shareViewCameFrom = event.shareViewCameFrom
            )

            // OpenRequestRestaurant sends no category, while the OpenRequestStations branch below
            // forwards selectedOfferCategory from its event.
            LegacyMapNavigationEvent.OpenRequestRestaurant -> navController.navigateSafeWithDirection(
                MapFragmentDirections.actionMapFragmentToRequestRestaurantFragment()
            )

            is LegacyMapNavigationEvent.OpenRequestStations -> navController.navigateSafeWithDirection(
                MapFragmentDirections.actionMapFragmentToRequestStationsFragment(
                    selectedOfferCategory = event.selectedOfferCategory
                )
            )
            is LegacyMapNavigationEvent.OpenUrl -> activityContextNavigator.openUrl(event.url)

            is LegacyMapNavigationEvent.ShowExpiringBonusModalDialog -> navController.navigateSafeWithDirection(
                MapFragmentDirections.actionMapFragmentToExpiringBonusModalDialog(
                    bonusStr = event.bonusStr
                )
            )

            is LegacyMapNavigationEvent.ShowReferralCtaDialog -> navController.navigateSafeWithDirection(
                MapFragmentDirections.actionMapFragmentToReferralCtaDialog(
                    referralValue = event.referralValue,
                    isNavigateToInviteFriends = false
                )
            )

            is LegacyMapNavigationEvent.StartMapsNavigation -> activityContextNavigator.startMapsNavigation(
                latitude = event.latitude,
                longitude = event.longitude,
            )
        }
    }
}
