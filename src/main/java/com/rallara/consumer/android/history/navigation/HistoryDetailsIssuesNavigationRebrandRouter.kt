/*
 * Maps rebrand issues-screen events to navigation. Back pops the back stack. Receipt upload and
 * history details use generated directions from the rebrand issues fragment. Support requests
 * start an activity through the injected navigator. The constructor flag is fixed for the router's
 * lifetime and picks one of two receipt upload destinations.
 */
package com.rallara.consumer.android.history.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.history.details.issues.rebrand.HistoryDetailsIssuesRebrandFragmentDirections
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection

internal class HistoryDetailsIssuesNavigationRebrandRouter(
    fragment: Fragment,
    private val activityContextNavigator: ActivityContextNavigator,
    private val isIncrementalTransactFlowEnabled: Boolean,
) : BaseNavigationRouter(fragment) {

    fun route(event: HistoryDetailsIssuesNavigationRebrandEvent) {
        when (event) {
            HistoryDetailsIssuesNavigationRebrandEvent.Back -> {
                navController.popBackStack()
            }

            is HistoryDetailsIssuesNavigationRebrandEvent.OpenReceiptUpload -> {
                // Both branches build a direction from the same event.params, so flipping the flag
                // changes only the target screen, not the data passed to it.
                navController.navigateSafeWithDirection(
                    when (isIncrementalTransactFlowEnabled) {
                        true -> {
                            HistoryDetailsIssuesRebrandFragmentDirections
                                .actionHistoryDetailsIssuesRebrandFragmentToReceiptUploadRebrandFragment(event.params)
                        }

                        false -> {
                            HistoryDetailsIssuesRebrandFragmentDirections
                                .actionHistoryDetailsIssuesRebrandFragmentToReceiptUploadFragment(event.params)
                        }
                    },
                )
            }

            is HistoryDetailsIssuesNavigationRebrandEvent.OpenSupportRequest -> {
                // Unlike the cash-out router, this call passes a third string, "History_View",
                // after "consumer_support".
                activityContextNavigator.startSupportRequestActivity(
                    event.additionalInfo,
                    "consumer_support",
                    "History_View",
                )
            }

            is HistoryDetailsIssuesNavigationRebrandEvent.OpenHistoryDetails -> {
                // offerUuid and goToHistoryFragmentOnClose are passed to the direction in that
                // order, so a false default leaves the close behaviour unchanged.
                navController.navigateSafeWithDirection(
                    HistoryDetailsIssuesRebrandFragmentDirections
                    .actionHistoryDetailsIssuesRebrandFragmentToHistoryDetailsFragment(
                        event.offerUuid,
                        event.goToHistoryFragmentOnClose,
                    ),
                )
            }
        }
    }
}
