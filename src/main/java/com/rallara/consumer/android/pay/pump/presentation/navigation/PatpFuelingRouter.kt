/*
 * Routes fueling-screen events to their targets. Help goes to ActivityContextNavigator and Back
 * pops the inherited navController. The other three events navigate through generated
 * PatpFuelingFragmentDirections actions. Error resolves its dialog text through
 * AppResourcesProvider when it is routed, while GoToReceipt and GoToCanceled only forward values
 * from the event.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.AppResourcesProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpFuelingFragmentDirections
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams
import com.rallara.design.components.alert.UpsideAlertDialogNew

class PatpFuelingRouter(
    fragment: Fragment,
    private val resourcesProvider: AppResourcesProvider,
    private val activityContextNavigator: ActivityContextNavigator
) : BaseNavigationRouter(fragment) {

    fun route(event: PatpFuelingNavigationEvent) {
        // PatpFuelingNavigationEvent is sealed and this when lists all five subclasses, so a new
        // event needs a branch here.
        when (event) {
            is PatpFuelingNavigationEvent.Help -> activityContextNavigator.openPayAtThePumpHelp()
            is PatpFuelingNavigationEvent.Error -> {
                // The three strings fill the error dialog: the support label becomes the positive
                // button text, alongside a generic title and a message pointing to support.
                val contactUpside = resourcesProvider.getString(R.string.upside_support)
                val message =
                    resourcesProvider.getString(R.string.if_this_issue_persists_contact_upside_for_support)
                val title =
                    resourcesProvider.getString(R.string.discover_something_went_wrong_title)

                // The button's callbackRequestKey is a plain string literal, so whatever handles
                // that button's result must use the same text. The dialog is created cancelable.
                navController.navigateSafeWithDirection(
                    PatpFuelingFragmentDirections.actionPatpFuelingToError(
                        TITLE = title,
                        MESSAGESTRING = message,
                        POSITIVEBUTTONPARAM = UpsideAlertDialogNew.Button(
                            text = contactUpside,
                            callbackRequestKey = "UPSIDE_SUPPORT_REQUEST_KEY"
                        ),
                        ISCANCELABLEPARAM = true
                    )
                )
            }
            is PatpFuelingNavigationEvent.Back -> navController.navigateUp()
            is PatpFuelingNavigationEvent.GoToReceipt -> {
                // Receipt and canceled navigation call navController.navigate directly instead of
                // navigateSafeWithDirection.
                navController.navigate(
                    PatpFuelingFragmentDirections.actionPatpFuelingFragmentToPumpReceipt(
                        offerUuid = event.offerUuid
                    )
                )
            }
            is PatpFuelingNavigationEvent.GoToCanceled -> {
                // A fresh PatpCanceledParams is built from offerUuid, pumpUiModel and siteUuid
                // passed by position, so their order must match its constructor.
                navController.navigate(
                    PatpFuelingFragmentDirections.actionPatpFuelingToPatpCanceled(
                        PatpCanceledParams(
                            event.params.offerUuid,
                            event.params.pumpUiModel,
                            event.params.siteUuid
                        )
                    )
                )
            }
        }
    }
}
