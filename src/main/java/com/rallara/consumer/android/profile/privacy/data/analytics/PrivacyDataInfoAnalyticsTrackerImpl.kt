/*
 * Implements PrivacyDataInfoAnalyticsTracker by passing each event's name and properties map
 * straight to the shared GlobalAnalyticTracker, with no filtering, batching or extra attributes of
 * its own.
 */
package com.rallara.consumer.android.profile.privacy.data.analytics

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker

class PrivacyDataInfoAnalyticsTrackerImpl(
    private val globalAnalyticTracker: GlobalAnalyticTracker
) : PrivacyDataInfoAnalyticsTracker {
    override fun track(privacyDataInfoAnalyticsEvent: PrivacyDataInfoAnalyticsEvent) {
        globalAnalyticTracker.trackEvent(
            privacyDataInfoAnalyticsEvent.name,
            privacyDataInfoAnalyticsEvent.properties
        )
    }
}
