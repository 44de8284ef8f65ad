/*
 * Implements the history tab's support action as a plain function value: each call sends an
 * analytics event with a fixed name, then passes the help-centre address to the external link
 * handler.
 */
package com.rallara.mobile.common.main.presentation.history

import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.util.browser.ExternalLinkHandler

private const val HISTORY_SUPPORT_URL = "https://support.example/hc/en-us"

/** The history tab's support link: reports the tap, then opens the help centre. */
class HistorySupportClick(
    private val analyticsTracker: AnalyticsTracker,
    private val externalLinkHandler: ExternalLinkHandler,
) : () -> Unit {
    override fun invoke() {
        // The tap is tracked first, before the handler may take the user out of the app.
        analyticsTracker.track(object : AnalyticsEvent {
            override val name = "History Support Tapped"
        })
        externalLinkHandler.openUrl(HISTORY_SUPPORT_URL)
    }
}
