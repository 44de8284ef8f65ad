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
 * Turns confirm-screen navigation events into NavController actions; the exhaustive when means a
 * new event type cannot compile until it is routed here.
 */
class PatpConfirmRouter(
    private val fragment: Fragment,
    private val resourcesProvider: AppResourcesProvider,
    private val activityContextNavigator: ActivityContextNavigator,
) : BaseNavigationRouter(fragment) {
    fun route(event: PatpConfirmNavigationEvent) {
        when (event) {
            is PatpConfirmNavigationEvent.PumpSelector -> {
                // Directions arguments must be arrays, so the pump list is copied into a typed
                // array.
                navigateSafeWithDirection(
                    navController,
                    PatpConfirmFragmentDirections.actionPatpConfirmFragmentToPumpSelectorDialog(
                        pumpOptions = event.list.toTypedArray(),
                        selectedItem = event.previousSelected,
                        offerUuid = event.offerUuid,
                        siteUuid = event.siteUuid,
                    )
                )
            }

            // Plain back press, delegated to the base router's controller.
            PatpConfirmNavigationEvent.Back -> navController.r()
            PatpConfirmNavigationEvent.Help -> activityContextNavigator.openPayAtThePumpHelp()
            // The entry point is built with an empty string argument; the wallet screen gets only
            // the PatP source type from it.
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
                // Generic failure dialog; the caller listens for the support button through its
                // fixed request key, so that key must stay in step with the listener.
                navigateSafeWithDirection(
                    navController,
                    PatpConfirmFragmentDirections.actionPatpConfirmFragmentToUpsideAlertDialogNew(
                        title = resourcesProvider.getString(R.string.discover_something_went_wrong_title),
                        description = resourcesProvider.getString(R.string.if_this_issue_persists_contact_upside_for_support),
                        primaryButton = UpsideAlertDialogNew.Button(
                            text = resourcesProvider.getString(R.string.upside_support),
                            requestKey = "UPSIDE_SUPPORT_REQUEST_KEY"
                        ),
                        isCancellable = true,
                    )
                )
            }

            is PatpConfirmNavigationEvent.PumpReservationFailedDialog -> {
                // Title is formatted with the pump number, which needs the fragment's getString
                // with format arguments. The select-pump and cancel keys are read by the fragment
                // result listener, so renaming either breaks the button handling.
                navigateSafeWithDirection(
                    navController,
                    PatpConfirmFragmentDirections.actionPatpConfirmFragmentToUpsideAlertDialogNew(
                        title = fragment.getString(R.string.pump_not_available, event.pumpNumber),
                        description = resourcesProvider.getString(R.string.pump_not_available_description),
                        primaryButton = UpsideAlertDialogNew.Button(
                            text = resourcesProvider.getString(R.string.select_pump_heading),
                            requestKey = "SELECT_A_PUMP_REQUEST_KEY",
                        ),
                        secondaryButton = UpsideAlertDialogNew.Button(
                            text = resourcesProvider.getString(R.string.cancel),
                            requestKey = "CANCEL_REQUEST_KEY"
                        ),
                        orientation = UpsideAlertDialogNew.ButtonOrientation.HORIZONTAL,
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
                    notAtSiteUiModel = event.notAtSiteUiModel,
                    notAtSiteParams = event.params,
                )
            )

            is PatpConfirmNavigationEvent.OpenSiteOfflineDialog -> navigateSafeWithDirection(
                navController,
                PatpConfirmFragmentDirections.actionPatpConfirmFragmentToUpsideAlertDialogNew(
                    title = resourcesProvider.getString(R.string.pump_site_offline_dialog_title),
                    description = resourcesProvider.getString(R.string.pump_site_offline_dialog_message),
                    primaryButton = UpsideAlertDialogNew.Button(
                        text = event.actionButtonText,
                        requestKey = "SITE_OFFLINE_ACTION_KEY",
                    ),
                    orientation = UpsideAlertDialogNew.ButtonOrientation.HORIZONTAL,
                    bundle = bundleOf(
                        "isFromSiteDetails" to event.isFromSiteDetails,
                    ),
                    isCancellable = false,
                    isFullScreen = false,
                )
            )

            // Pops back to the start destination of the current graph while keeping that
            // destination itself.
            PatpConfirmNavigationEvent.BackToDiscovery -> {
                navController.popBackStack(navController.j().l, false)
            }

            is PatpConfirmNavigationEvent.GoToFueling -> {
                // Every forward move goes through navigateSafeWithDirection, so a repeated tap or
                // a stale back stack does not start the same action twice from a destination that
                // is no longer current.
                navigateSafeWithDirection(
                    navController = navController,
                    directions = PatpConfirmFragmentDirections.actionPatpConfirmFragmentToPatpFueling(
                        offerUuid = event.offerUuid,
                        siteUuid = event.siteUuid,
                        configModel = event.model
                    )
                )
            }
            is PatpConfirmNavigationEvent.GoToReceipt -> {
                // The offer UUID is passed as the transaction id of the receipt.
                navigateSafeWithDirection(
                    navController = navController,
                    directions = PatpConfirmFragmentDirections.actionPatpConfirmFragmentToPumpReceipt(
                        transactionId = event.offerUuid,
                    )
                )
            }

            is PatpConfirmNavigationEvent.GoToCanceled -> {
                navigateSafeWithDirection(
                    navController = navController,
                    directions = PatpConfirmFragmentDirections.actionPatpConfirmFragmentToPatpCanceled(event.params)
                )
            }

            is PatpConfirmNavigationEvent.ExpiredOfferDialog -> {
                // The bundle sets the same key as the button's request key, so the result handler
                // can tell the expired-offer case apart from other uses of the shared alert
                // dialog.
                navigateSafeWithDirection(
                    navController = navController,
                    directions = PatpConfirmFragmentDirections.actionPatpConfirmFragmentToUpsideAlertDialogNew(
                        title = resourcesProvider.getString(R.string.this_offer_has_expired),
                        description = resourcesProvider.getString(R.string.please_try_claiming_again),
                        primaryButton = UpsideAlertDialogNew.Button(
                            text = resourcesProvider.getString(R.string.got_it),
                            requestKey = "OFFER_EXPIRED_ACTION_KEY"
                        ),
                        bundle = bundleOf("OFFER_EXPIRED_ACTION_KEY" to true),
                        isCancellable = true,
                    )
                )
            }
        }
    }
}
