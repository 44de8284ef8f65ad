/*
 * Turns each explainer navigation event into a screen change: offer details go through the
 * fragment's navigation graph, the FAQ opens an external page, and the tutorial starts through an
 * activity result launcher. The launcher and tutorial Intent come from the caller, so the
 * tutorial's result reaches whatever callback was registered with that launcher, not this router.
 */
package com.rallara.consumer.android.pay.giftcard.explainer.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.pay.giftcard.explainer.PwGCExplainerFragmentDirections

class PwGCExplainerNavigationRouter(
    val fragment: Fragment,
    private val activityContextNavigator: ActivityContextNavigator,
    private val payFtuxCompletionLauncher: ActivityResultLauncher<Intent>,
    private val payFtuxIntent: Intent,
) : BaseNavigationRouter(fragment) {

    fun route(event: PwGCExplainerNavigationEvent) {
        when (event) {
            is PwGCExplainerNavigationEvent.OpenDiscoverOfferDetails -> {
                // Event fields map one to one onto the generated direction's arguments, except
                // redemption state and analytics params, which are bundled into a Claim open
                // action.
                navController.navigateSafeWithDirection(
                    PwGCExplainerFragmentDirections.actionPwgcExplainerFragmentToDiscoverOfferDetailsFragment(
                        offerDescriptor = event.offerDescriptor,
                        sourceCameFrom = event.sourceCameFrom,
                        claimOfferSource = event.claimOfferSource,
                        openAction = DiscoverOfferDetailsOpenAction.Claim(
                            redemptionState = event.redemptionState,
                            claimAnalyticsParam = event.claimAnalyticsParams,
                        ),
                        showFtuxCompletionDialog = event.showFtuxCompletion,
                        payFtuxParams = event.payFtuxParams,
                    ),
                )
            }

            is PwGCExplainerNavigationEvent.OpenPayFAQ -> {
                // Opens a fixed support page; this event carries no data.
                activityContextNavigator.openUrl(
                    "https://support.example/hc/en-us/categories/14081663309339-Pay-with-app",
                )
            }

            is PwGCExplainerNavigationEvent.OpenFtuxTutorial -> {
                // Writes onto the injected Intent itself, so a later tutorial event replaces the
                // earlier params under this key on the same instance.
                payFtuxIntent.putExtra(
                    "PAY_FTUX_PARAMS_EXTRA",
                    event.payFtuxParams,
                )

                payFtuxCompletionLauncher.launch(
                    payFtuxIntent,
                )
            }
        }
    }
}
