/*
 * Turns each issues-screen navigation event into a navigation action. Back and the in-app
 * destinations use the nav controller inherited from BaseNavigationRouter. The support request is
 * started through ActivityContextNavigator instead. The receipt upload screen is chosen from a
 * flag that is fixed when the router is built.
 */
package com.rallara.consumer.android.history.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.history.details.issues.fragments.HistoryDetailsIssuesFragmentDirections
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection

/**
 * isIncrementalTransactFlowEnabled is read again on every OpenReceiptUpload event, but it cannot
 * change after construction. A router instance therefore always routes to the same upload screen
 * for its whole lifetime.
 */
class HistoryDetailsIssuesNavigationRouter(
    fragment: Fragment,
    private val activityContextNavigator: ActivityContextNavigator,
    private val isIncrementalTransactFlowEnabled: Boolean
) : BaseNavigationRouter(fragment) {

    fun route(event: HistoryDetailsIssuesNavigationEvent) {
        when (event) {
            // Back pops the nav controller's back stack.
            HistoryDetailsIssuesNavigationEvent.Back -> navController.popBackStack()
            is HistoryDetailsIssuesNavigationEvent.OpenHistoryDetails -> {
                // offerUuid and goToHistoryFragmentOnClose are passed unchanged as the action's
                // arguments, in that order.
                navController.navigateSafeWithDirection(
                    HistoryDetailsIssuesFragmentDirections
                        .actionHistoryDetailsIssuesFragmentToHistoryDetailsFragment(
                            event.offerUuid,
                            event.goToHistoryFragmentOnClose
                        )
                )
            }
            is HistoryDetailsIssuesNavigationEvent.OpenReceiptUpload -> {
                // When the flag is true, the event opens the rebrand upload fragment; when it is
                // false, it opens the older upload fragment. Both actions take the same
                // event.params, so callers build identical events whichever screen ends up
                // opening.
                val direction = if (isIncrementalTransactFlowEnabled) {
                    HistoryDetailsIssuesFragmentDirections
                        .actionHistoryDetailsIssuesFragmentToReceiptUploadRebrandFragment(
                            event.params
                        )
                } else {
                    HistoryDetailsIssuesFragmentDirections
                        .actionHistoryDetailsIssuesFragmentToReceiptUploadFragment(
                            event.params
                        )
                }
                navController.navigateSafeWithDirection(direction)
            }
            is HistoryDetailsIssuesNavigationEvent.OpenSupportRequest -> {
                // event.additionalInfo is passed on together with two fixed strings that this
                // router supplies. The event carries neither of those strings.
                activityContextNavigator.startSupportRequestActivity(
                    event.additionalInfo,
                    "consumer_support",
                    "History_View"
                )
            }
        }
    }

}
