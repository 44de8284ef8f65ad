/*
 * Turns each HistoryRebrandNavigationEvent into a move away from the history screen. Root goes
 * through the legacy Navigator. Back pops the back stack of the navController inherited from
 * BaseNavigationRouter. Every other event builds a generated direction from
 * HistoryRebrandFragmentDirections and hands it to navigateSafeWithDirection. Event fields flow
 * straight into the direction arguments, and fixed source labels and flags fill the arguments the
 * event does not carry.
 */
package com.rallara.consumer.android.history.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.history.navigation.HistoryRebrandNavigationEvent.Back
import com.rallara.consumer.android.history.navigation.HistoryRebrandNavigationEvent.OpenDiscoverOfferDetails
import com.rallara.consumer.android.history.navigation.HistoryRebrandNavigationEvent.OpenHistoryDetails
import com.rallara.consumer.android.history.navigation.HistoryRebrandNavigationEvent.OpenHistoryDetailsPatp
import com.rallara.consumer.android.history.navigation.HistoryRebrandNavigationEvent.OpenHistoryDetailsPwgc
import com.rallara.consumer.android.history.navigation.HistoryRebrandNavigationEvent.OpenLegacyOfferDetails
import com.rallara.consumer.android.history.navigation.HistoryRebrandNavigationEvent.OpenUserStreaksInfo
import com.rallara.consumer.android.history.navigation.HistoryRebrandNavigationEvent.Root
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandFragmentDirections
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator

/**
 * The fragment is handed to BaseNavigationRouter, which supplies navController. The
 * legacyNavigator is used only for the Root event.
 */
class HistoryRebrandNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator
) : BaseNavigationRouter(fragment) {

    /**
     * Dispatches one event per call, and the when covers each subtype of the sealed interface.
     */
    fun route(event: HistoryRebrandNavigationEvent) {
        when (event) {
            Root -> {
                // Root does not use navController and leaves this move to the legacy Navigator.
                legacyNavigator.showRootFragment()
            }
            Back -> {
                // Pops one entry, and the boolean telling whether anything was popped is ignored.
                navController.popBackStack()
            }
            is OpenDiscoverOfferDetails -> {
                // Discover details opens with the fixed source "Other" as both the string and the
                // enum. It gets no open action, and its flags mark it as neither opened from a
                // carousel nor just claimed.
                navController.navigateSafeWithDirection(
                    HistoryRebrandFragmentDirections.actionHistoryRebrandFragmentToDiscoverOfferDetailsFragment(
                        offerDescriptor = event.offerUuid,
                        sourceCameFrom = "Other",
                        claimOfferSource = DiscoverClaimSourceScreen.Other,
                        openAction = null,
                        isOpenedFromCarousel = false,
                        justClaimed = false
                    )
                )
            }
            is OpenHistoryDetails -> {
                // The offer uuid and the close flag are passed by position, so their order must
                // match the argument order of the generated action.
                navController.navigateSafeWithDirection(
                    HistoryRebrandFragmentDirections.actionHistoryRebrandFragmentToHistoryDetailsRebrandFragment(
                        event.offerUuid,
                        event.goToHistoryFragmentOnClose
                    )
                )
            }
            is OpenHistoryDetailsPwgc -> {
                // For this screen goToHistoryFragmentOnClose is always passed as false, whatever
                // value the event holds.
                navController.navigateSafeWithDirection(
                    HistoryRebrandFragmentDirections.actionHistoryRebrandFragmentToHistoryDetailsPwgcFragment(
                        event.offerUuid,
                        goToHistoryFragmentOnClose = false
                    )
                )
            }
            is OpenHistoryDetailsPatp -> {
                navController.navigateSafeWithDirection(
                    HistoryRebrandFragmentDirections.actionHistoryRebrandFragmentToPatpReceiptFragment(
                        patpReceiptData = event.patpReceiptData
                    )
                )
            }
            is OpenLegacyOfferDetails -> {
                // The uuid is wrapped in LegacyOfferDetailsParams with the source label
                // "HistoryView", where discover details uses "Other".
                navController.navigateSafeWithDirection(
                    HistoryRebrandFragmentDirections.actionHistoryRebrandFragmentToLegacyOfferDetailsFragment(
                        params = LegacyOfferDetailsParams(
                            offerUuid = event.offerUuid,
                            sourceCameFrom = "HistoryView"
                        )
                    )
                )
            }
            is OpenUserStreaksInfo -> {
                // The streaks info object from the event is the only argument.
                navController.navigateSafeWithDirection(
                    HistoryRebrandFragmentDirections.actionHistoryRebrandFragmentToHistoryUserStreaksInfoFragment(event.userStreaksInfo)
                )
            }
        }
    }
}
