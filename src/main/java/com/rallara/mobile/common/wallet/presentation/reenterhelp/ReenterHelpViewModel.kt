/*
 * Handles the re-enter help screen: ScreenViewed sends one analytics event named
 * reenter_help_viewed with no properties, and back presses go to the navigator it is given.
 */
package com.rallara.mobile.common.wallet.presentation.reenterhelp

import com.rallara.mobile.common.wallet.presentation.navigation.AddPaymentMethodNavigator
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker

sealed class ReenterHelpIntent {
    data object ScreenViewed : ReenterHelpIntent()
}

/** The re-enter help screen: reports its view and leaves through the wallet's navigator. */
class ReenterHelpViewModel(private val analyticsTracker: AnalyticsTracker) {
    fun processIntent(intent: ReenterHelpIntent) = when (intent) {
        ReenterHelpIntent.ScreenViewed -> analyticsTracker.track(object : AnalyticsEvent {
            override val name = "reenter_help_viewed"
        })
    }

    /**
     * The navigator is passed in on each call rather than held by the view model.
     */
    fun onBackPress(navigator: AddPaymentMethodNavigator) = navigator.onBackPress()
}
