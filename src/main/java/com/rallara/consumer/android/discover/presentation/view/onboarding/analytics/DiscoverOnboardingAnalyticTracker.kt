/*
 * Declares one operation that onboarding code calls to report an analytics event.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding.analytics

interface DiscoverOnboardingAnalyticTracker {

    fun track(event: DiscoverOnboardingAnalyticEvent)
}
