/*
 * Turns each PatpPumpUnlockedNavigationEvent into one UI action for the fragment it is built with.
 * That action is a move through navController, a dialog destination, a top snackbar, or a help
 * screen opened through activityContextNavigator. Events that carry data pass their fields as
 * arguments to PatpPumpUnlockedFragmentDirections actions. Dialog titles and button labels are
 * read from resourcesProvider each time an event is routed.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.AppResourcesProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpPumpUnlockedFragmentDirections
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.design.components.alert.UpsideAlertDialogNew

class PatpPumpUnlockedRouter(
    private val fragment: Fragment,
    private val resourcesProvider: AppResourcesProvider,
    private val activityContextNavigator: ActivityContextNavigator
) : BaseNavigationRouter(fragment) {

    fun route(event: PatpPumpUnlockedNavigationEvent) {
        // The when has a branch for every subtype of the sealed event class. Each branch acts at
        // once and returns nothing.
        when (event) {
            is PatpPumpUnlockedNavigationEvent.GoToFueling -> {
                navController.navigate(
                    PatpPumpUnlockedFragmentDirections.actionPatpUnblockedToPatpFueling(
                        event.offerUuid,
                        event.siteUuid,
                        event.model
                    )
                )
            }
            is PatpPumpUnlockedNavigationEvent.GoToCanceled -> {
                // Builds a new PatpCanceledParams from the event's offerUuid, pumpUiModel and
                // siteUuid instead of forwarding event.params itself.
                navController.navigate(
                    PatpPumpUnlockedFragmentDirections.actionPatpUnblockedToPatpCanceled(
                        PatpCanceledParams(
                            offerUuid = event.params.offerUuid,
                            pumpUiModel = event.params.pumpUiModel,
                            siteUuid = event.params.siteUuid
                        )
                    )
                )
            }
            // Pops one entry from the back stack, unlike CancellationSuccess, which pops back to a
            // named destination.
            PatpPumpUnlockedNavigationEvent.Back -> navController.popBackStack()
            PatpPumpUnlockedNavigationEvent.Help -> {
                // Help leaves the navigation graph and goes through activityContextNavigator.
                activityContextNavigator.openPayAtThePumpHelp()
            }
            is PatpPumpUnlockedNavigationEvent.GoToReceipt -> {
                navController.navigate(PatpPumpUnlockedFragmentDirections.actionPatpUnlockFragmentToPumpReceipt(event.offerUuid))
            }
            is PatpPumpUnlockedNavigationEvent.ConfirmCancellation -> {
                // The confirmation dialog is opened with navigateSafeWithDirection rather than
                // navController.navigate. It has a no and a yes button, and HASCLOSEBUTTONPARAM
                // false leaves out the close button.
                navigateSafeWithDirection(
                    navController,
                    PatpPumpUnlockedFragmentDirections.actionPatpUnlockFragmentToCancelConfirmation(
                        TITLE = resourcesProvider.getString(R.string.patp_confirm_cancel),
                        MESSAGESTRING = "",
                        NEGATIVEBUTTONPARAM = UpsideAlertDialogNew.Button(
                            resourcesProvider.getString(R.string.dialog_no),
                            "DIALOG_CONFIRM_CANCELLATION_NO"
                        ),
                        POSITIVEBUTTONPARAM = UpsideAlertDialogNew.Button(
                            resourcesProvider.getString(R.string.dialog_yes),
                            "DIALOG_CONFIRM_CANCELLATION_YES"
                        ),
                        HASCLOSEBUTTONPARAM = false
                    )
                )
            }
            is PatpPumpUnlockedNavigationEvent.CancellationError -> {
                // Failure only shows a top snackbar and leaves the screen where it is. requireView
                // throws IllegalStateException if the fragment has no view at this point.
                TopGravitySnackbar.show(
                    fragment.requireView(),
                    message = R.string.patp_confirm_cancel_failed,
                    icon = R.drawable.ic_exclamation_circle,
                    duration = 0,
                    dismissOnAction = false,
                )
            }
            is PatpPumpUnlockedNavigationEvent.CancellationSuccess -> {
                // Success shows its snackbar with the same icon and settings as the failure case,
                // then leaves the screen.
                TopGravitySnackbar.show(
                    fragment.requireView(),
                    message = R.string.patp_confirm_cancel_success,
                    icon = R.drawable.ic_exclamation_circle,
                    duration = 0,
                    dismissOnAction = false,
                )
                // With inclusive false, every entry above discoverOfferDetailsFragment is popped
                // and that destination stays on top. If it is not on the back stack, nothing is
                // popped.
                navController.popBackStack(R.id.discoverOfferDetailsFragment, false)
            }
            is PatpPumpUnlockedNavigationEvent.Error -> {
                // The error dialog has a single support button and a close button, and no negative
                // button, unlike the confirmation dialog.
                navigateSafeWithDirection(
                    navController,
                    PatpPumpUnlockedFragmentDirections.actionPatpUnlockFragmentToError(
                        TITLE = resourcesProvider.getString(R.string.discover_something_went_wrong_title),
                        MESSAGESTRING = resourcesProvider.getString(R.string.if_this_issue_persists_contact_upside_for_support),
                        POSITIVEBUTTONPARAM = UpsideAlertDialogNew.Button(
                            resourcesProvider.getString(R.string.upside_support),
                            "UPSIDE_SUPPORT_REQUEST_KEY"
                        ),
                        HASCLOSEBUTTONPARAM = true
                    )
                )
            }
        }
    }
}
