/*
 * Declares the four screen events the profile component receives, and four AnalyticsEvent classes,
 * each with only a fixed event name.
 */
package com.rallara.mobile.common.profile.presentation.profile.store

import com.rallara.mobile.shared.util.analytics.AnalyticsEvent

/** What the profile screen reports to its store. */
enum class AnalyticEvent { ScreenShown, ButtonTapped, Dismissed, Back }

class ProfileViewedEvent : AnalyticsEvent {
    override val name: String = "Profile Viewed"
}

class ProfileTappedEvent : AnalyticsEvent {
    override val name: String = "Profile Tapped"
}

class ProfileDismissedEvent : AnalyticsEvent {
    override val name: String = "Profile Dismissed"
}

class ProfileBackEvent : AnalyticsEvent {
    override val name: String = "Profile Back Tapped"
}
