/*
 * Turns each legacy offer-details navigation event into exactly one navigation action. Most events
 * become a generated OfferDetailsFragmentDirections action run on the navController that
 * BaseNavigationRouter builds from the given fragment, with the event's payload as the action's
 * only argument. Root goes to the legacy Navigator instead. OpenUrl and StartMapsNavigation leave
 * the navigation graph and go to the ActivityContextNavigator. The router keeps no state of its
 * own, so route can be called for any number of events in any order.
 */
package com.rallara.consumer.android.offer.details.presentation.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.fragments.OfferDetailsFragmentDirections
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator

class LegacyOfferDetailsNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
    private val activityContextNavigator: ActivityContextNavigator,
) : BaseNavigationRouter(fragment) {

    /**
     * Back and Root are matched by equality, not by type, so they carry no arguments; every other
     * branch reads its payload from the matched event subclass.
     */
    fun route(event: LegacyOfferDetailsNavigationEvent) {
        when (event) {
            // The back event is handed straight to navController.popBackStack(), with no event data passed.
            LegacyOfferDetailsNavigationEvent.Back -> navController.popBackStack()
            // Root bypasses the navigation graph entirely and is handled by the legacy Navigator
            // rather than by the back stack.
            LegacyOfferDetailsNavigationEvent.Root -> legacyNavigator.showRootFragment()
            is LegacyOfferDetailsNavigationEvent.OpenGasPriceEditor -> {
                // All graph moves go through navigateSafeWithDirection with actions generated from
                // the offer details fragment, so each target must be reachable from that
                // destination in the navigation graph.
                navController.navigateSafeWithDirection(
                    OfferDetailsFragmentDirections.actionLegacyOfferDetailsFragmentToLegacyGasPriceEditorFragment(
                        event.siteUuid,
                    ),
                )
            }
            is LegacyOfferDetailsNavigationEvent.OpenGasSelector -> {
                // goToMapOnResult is passed unchanged as the selector's argument; the router never
                // acts on the selector's result itself.
                navController.navigateSafeWithDirection(
                    OfferDetailsFragmentDirections.actionLegacyOfferDetailsFragmentToGasSelectorFragment(
                        event.goToMapOnResult,
                    ),
                )
            }
            is LegacyOfferDetailsNavigationEvent.OpenReceiptUpload -> {
                navController.navigateSafeWithDirection(
                    OfferDetailsFragmentDirections.actionLegacyOfferDetailsFragmentToReceiptUploadFragment(
                        event.receiptUploadParams,
                    ),
                )
            }
            is LegacyOfferDetailsNavigationEvent.OpenShareSuccessfulUpload -> {
                navController.navigateSafeWithDirection(
                    OfferDetailsFragmentDirections.actionLegacyOfferDetailsFragmentToShareUploadSuccessfulFragment(
                        event.shareUploadSuccessfulParams,
                    ),
                )
            }
            is LegacyOfferDetailsNavigationEvent.OpenUrl -> {
                // The URL is handed over unchanged to the activity-level navigator rather than to
                // navController.
                activityContextNavigator.openUrl(event.url)
            }
            is LegacyOfferDetailsNavigationEvent.OpenWalletAddCard -> {
                navController.navigateSafeWithDirection(
                    OfferDetailsFragmentDirections.actionLegacyOfferDetailsFragmentToWalletAddCardFragment(
                        event.source,
                    ),
                )
            }
            is LegacyOfferDetailsNavigationEvent.OpenWalletAddFleetCard -> {
                navController.navigateSafeWithDirection(
                    OfferDetailsFragmentDirections.actionLegacyOfferDetailsFragmentToWalletAddFleetCardFragment(
                        event.source,
                    ),
                )
            }
            is LegacyOfferDetailsNavigationEvent.ShowWalletSelectPaymentDialog -> {
                navController.navigateSafeWithDirection(
                    OfferDetailsFragmentDirections.actionLegacyOfferDetailsFragmentToWalletSelectPaymentDialogFragment(
                        event.source,
                    ),
                )
            }
            is LegacyOfferDetailsNavigationEvent.StartMapsNavigation -> {
                // Latitude and longitude are forwarded unchanged, in that order.
                activityContextNavigator.startMapsNavigation(
                    event.latitude,
                    event.longitude,
                )
            }
        }
    }
}
