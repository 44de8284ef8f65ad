/*
 * Adapts onboarding analytics events to the app-wide tracker by passing each event's name and
 * properties straight to `GlobalAnalyticTracker.trackEvent`.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding.analytics

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker

class DiscoverOnboardingAnalyticTrackerImpl(
    private val globalAnalyticTracker: GlobalAnalyticTracker
) : DiscoverOnboardingAnalyticTracker {

    override fun track(event: DiscoverOnboardingAnalyticEvent) {
        // Nothing is filtered or changed here, so what gets recorded is exactly what the event
        // type carries in `name` and `properties`.
        globalAnalyticTracker.trackEvent(event.name, event.properties)
    }
}
