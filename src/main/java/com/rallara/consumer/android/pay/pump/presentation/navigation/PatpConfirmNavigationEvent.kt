/*
 * Defines the closed set of navigation requests that the pay-at-pump confirm flow can emit.
 * Objects carry no data, while data classes carry the payload the destination needs, such as offer
 * and site UUIDs, a selected pump or cancel parameters. Because the class is sealed, a receiver's
 * when over it can be exhaustive, so each new subtype must be handled there.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation

import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpNotAtSiteParams
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

sealed class PatpConfirmNavigationEvent {

    data object Back : PatpConfirmNavigationEvent()

    data object Help : PatpConfirmNavigationEvent()

    data class WalletAddFleetCard(val source: WalletEntryPoint) : PatpConfirmNavigationEvent()

    data object ErrorDialog : PatpConfirmNavigationEvent()

    data class OpenNotAtSiteDialog(
        val notAtSiteUiModel: DiscoverNotAtSiteUiModel,
        val params: PatpNotAtSiteParams
    ) : PatpConfirmNavigationEvent()

    data object BackToDiscovery : PatpConfirmNavigationEvent()

    data object WalletSelection : PatpConfirmNavigationEvent()

    data object ExpiredOfferDialog : PatpConfirmNavigationEvent()

    data class GoToUnlockPump(val params: PatpCanceledParams) : PatpConfirmNavigationEvent()

    /**
     * Carries the offer and site UUIDs together with the chosen pump model, giving the fueling
     * destination all three at once.
     */
    data class GoToFueling(val offerUuid: String, val siteUuid: String, val model: PumpOptionUiModel) : PatpConfirmNavigationEvent()

    data class GoToCanceled(val params: PatpCanceledParams) : PatpConfirmNavigationEvent()

    data class GoToReceipt(val offerUuid: String) : PatpConfirmNavigationEvent()

    /**
     * previousSelected is nullable, so the selector must also open with no earlier choice to
     * highlight.
     */
    data class PumpSelector(
        val list: List<PumpOptionUiModel>,
        val previousSelected: PumpOptionUiModel?,
        val offerUuid: String,
        val siteUuid: String,
    ) : PatpConfirmNavigationEvent()

    data class OpenSiteOfflineDialog(
        val actionButtonText: String,
        val isFromSiteDetails: Boolean
    ) : PatpConfirmNavigationEvent() {
        companion object {
            /**
             * The key is a compile-time constant, so whoever writes and reads the dialog result
             * share one key.
             */
            const val IS_FROM_SITE_DETAILS_RESULT_KEY = "isFromSiteDetails"
        }
    }

    /**
     * pumpNumber lets the dialog name the pump whose reservation failed.
     */
    data class PumpReservationFailedDialog(val pumpNumber: Int) : PatpConfirmNavigationEvent()
}
