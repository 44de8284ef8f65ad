/*
 * Abstracts sending one privacy analytics event, so callers need no concrete sink.
 */
package com.rallara.consumer.android.profile.privacy.data.analytics

interface PrivacyDataInfoAnalyticsTracker {
    fun track(privacyDataInfoAnalyticsEvent: PrivacyDataInfoAnalyticsEvent)
}
