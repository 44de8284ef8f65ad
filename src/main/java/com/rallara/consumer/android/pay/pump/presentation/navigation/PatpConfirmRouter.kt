/*
 * Turns each confirm-screen navigation event into a single navigation step. Twelve events follow a
 * generated PatpConfirmFragmentDirections action through navigateSafeWithDirection with the
 * inherited navController. Two events pop the back stack, and Help is handed to
 * ActivityContextNavigator instead of the nav graph. Four of the navigating events open the same
 * UpsideAlertDialogNew destination, differing in title, message, buttons, cancelability and result
 * bundle. The router keeps no state of its own, so each call to route acts on its event alone.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.rallara.consumer.android.AppResourcesProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpConfirmFragmentDirections
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.design.components.alert.UpsideAlertDialogNew

/**
 * Beyond the base class, the fragment is used only to format the pump-number title. Every other
 * resource string comes from resourcesProvider.
 */
class PatpConfirmRouter(
    private val fragment: Fragment,
    private val resourcesProvider: AppResourcesProvider,
    private val activityContextNavigator: ActivityContextNavigator,
) : BaseNavigationRouter(fragment) {
    /**
     * Exactly one branch runs per event, and route returns nothing, so the caller gets no signal
     * about what the navigation did.
     */
    fun route(event: PatpConfirmNavigationEvent) {
        when (event) {
            is PatpConfirmNavigationEvent.PumpSelector -> {
                // The pump list is copied into an array because the generated direction takes an
                // array argument. The previous selection and both uuids pass through unchanged.
                navigateSafeWithDirection(
                    navController,
                    PatpConfirmFragmentDirections.actionPatpConfirmFragmentToPumpSelectorDialog(
                        listOfPumpModels = event.list.toTypedArray(),
                        pumpSelected = event.previousSelected,
                        offerUuid = event.offerUuid,
                        siteUuid = event.siteUuid,
                    )
                )
            }

            // Removes only the top entry, returning to whatever destination lies beneath the
            // confirm screen.
            PatpConfirmNavigationEvent.Back -> navController.popBackStack()
            // The help screen is opened through the activity-level navigator, not through
            // navController.
            PatpConfirmNavigationEvent.Help -> activityContextNavigator.openPayAtThePumpHelp()
            // Opens wallet payment selection with a PatP entry point built here, whereas
            // WalletAddFleetCard below forwards the source carried by its event.
            PatpConfirmNavigationEvent.WalletSelection -> {
                navigateSafeWithDirection(
                    navController,
                    PatpConfirmFragmentDirections
                        .actionPatpConfirmFragmentToWalletSelectPaymentRebrandFragment(
                            source = WalletEntryPoint.PatP("")
                        )
                )
            }

            is PatpConfirmNavigationEvent.WalletAddFleetCard ->
                navigateSafeWithDirection(
                    navController,
                    PatpConfirmFragmentDirections
                        .actionPatpConfirmFragmentToWalletAddFleetCardFragment(event.source)
                )

            is PatpConfirmNavigationEvent.ErrorDialog -> {
                // This is a generic failure dialog with a single support button; it is cancelable
                // and has no result bundle. Of the four alert dialogs, only the site-offline one
                // takes its button text from the event, turns off both cancel and the close
                // button, and puts isFromSiteDetails into its result bundle.
                navigateSafeWithDirection(
                    navController,
                    PatpConfirmFragmentDirections.actionPatpConfirmFragmentToUpsideAlertDialogNew(
                        TITLE = resourcesProvider.getString(R.string.discover_something_went_wrong_title),
                        MESSAGESTRING = resourcesProvider.getString(R.string.if_this_issue_persists_contact_upside_for_support),
                        POSITIVEBUTTONPARAM = UpsideAlertDialogNew.Button(
                            text = resourcesProvider.getString(R.string.upside_support),
                            callbackRequestKey = "UPSIDE_SUPPORT_REQUEST_KEY"
                        ),
                        ISCANCELABLEPARAM = true,
                    )
                )
            }

            is PatpConfirmNavigationEvent.PumpReservationFailedDialog -> {
                // This title is formatted with event.pumpNumber, which is why it goes through
                // fragment.getString with an argument; for example, pump 4 fills 4 into the
                // pump_not_available format. The select-a-pump and cancel buttons sit side by
                // side, and each has its own request key.
                navigateSafeWithDirection(
                    navController,
                    PatpConfirmFragmentDirections.actionPatpConfirmFragmentToUpsideAlertDialogNew(
                        TITLE = fragment.getString(R.string.pump_not_available, event.pumpNumber),
                        MESSAGESTRING = resourcesProvider.getString(R.string.pump_not_available_description),
                        POSITIVEBUTTONPARAM = UpsideAlertDialogNew.Button(
                            text = resourcesProvider.getString(R.string.select_pump_heading),
                            callbackRequestKey = "SELECT_A_PUMP_REQUEST_KEY",
                        ),
                        NEGATIVEBUTTONPARAM = UpsideAlertDialogNew.Button(
                            text = resourcesProvider.getString(R.string.cancel),
                            callbackRequestKey = "CANCEL_REQUEST_KEY"
                        ),
                        ORIENTATIONPARAM = UpsideAlertDialogNew.ButtonOrientation.HORIZONTAL,
                    )
                )
            }

            is PatpConfirmNavigationEvent.GoToUnlockPump -> navigateSafeWithDirection(
                navController,
                PatpConfirmFragmentDirections.actionPatpConfirmFragmentToUnlockPump(event.params)
            )

            is PatpConfirmNavigationEvent.OpenNotAtSiteDialog -> navigateSafeWithDirection(
                navController,
                PatpConfirmFragmentDirections.actionPatpConfirmFragmentToNotAtSiteDialog(
                    uiModel = event.notAtSiteUiModel,
                    params = event.params,
                )
            )

            is PatpConfirmNavigationEvent.OpenSiteOfflineDialog -> navigateSafeWithDirection(
                navController,
                PatpConfirmFragmentDirections.actionPatpConfirmFragmentToUpsideAlertDialogNew(
                    TITLE = resourcesProvider.getString(R.string.pump_site_offline_dialog_title),
                    MESSAGESTRING = resourcesProvider.getString(R.string.pump_site_offline_dialog_message),
                    POSITIVEBUTTONPARAM = UpsideAlertDialogNew.Button(
                        text = event.actionButtonText,
                        callbackRequestKey = "SITE_OFFLINE_ACTION_KEY",
                    ),
                    ORIENTATIONPARAM = UpsideAlertDialogNew.ButtonOrientation.HORIZONTAL,
                    RESULTBUNDLEPARAM = bundleOf(
                        "isFromSiteDetails" to event.isFromSiteDetails,
                    ),
                    ISCANCELABLEPARAM = false,
                    HASCLOSEBUTTONPARAM = false,
                )
            )

            // Pops everything above the graph's start destination and keeps that start
            // destination. For example, a stack of start, offer details, confirm becomes just
            // start.
            PatpConfirmNavigationEvent.BackToDiscovery -> {
                navController.popBackStack(navController.graph.startDestinationId, false)
            }

            is PatpConfirmNavigationEvent.GoToFueling -> {
                // Fueling receives the event's offer uuid, site uuid and chosen pump option model.
                // The receipt branch below needs only the offer uuid.
                navigateSafeWithDirection(
                    navController,
                    PatpConfirmFragmentDirections.actionPatpConfirmFragmentToPatpFueling(
                        offerUuid = event.offerUuid,
                        siteUuid = event.siteUuid,
                        pumpOptionModel = event.model
                    )
                )
            }
            is PatpConfirmNavigationEvent.GoToReceipt -> {
                navigateSafeWithDirection(
                    navController,
                    PatpConfirmFragmentDirections.actionPatpConfirmFragmentToPumpReceipt(
                        offerUuid = event.offerUuid,
                    )
                )
            }

            is PatpConfirmNavigationEvent.GoToCanceled -> {
                // The canceled screen receives the event's params as one argument. TryAgain in
                // PatpCanceledRouter pops back to patpConfirmFragment, which it finds only if this
                // confirm entry is still on the back stack.
                navigateSafeWithDirection(
                    navController,
                    PatpConfirmFragmentDirections.actionPatpConfirmFragmentToPatpCanceled(event.params)
                )
            }

            is PatpConfirmNavigationEvent.ExpiredOfferDialog -> {
                // The result bundle reuses the button's request key as its own key with the value
                // true, so a handler keyed on that string can read the flag. The dialog stays
                // cancelable.
                navigateSafeWithDirection(
                    navController,
                    PatpConfirmFragmentDirections.actionPatpConfirmFragmentToUpsideAlertDialogNew(
                        TITLE = resourcesProvider.getString(R.string.this_offer_has_expired),
                        MESSAGESTRING = resourcesProvider.getString(R.string.please_try_claiming_again),
                        POSITIVEBUTTONPARAM = UpsideAlertDialogNew.Button(
                            text = resourcesProvider.getString(R.string.got_it),
                            callbackRequestKey = "OFFER_EXPIRED_ACTION_KEY"
                        ),
                        RESULTBUNDLEPARAM = bundleOf("OFFER_EXPIRED_ACTION_KEY" to true),
                        ISCANCELABLEPARAM = true,
                    )
                )
            }
        }
    }
}
