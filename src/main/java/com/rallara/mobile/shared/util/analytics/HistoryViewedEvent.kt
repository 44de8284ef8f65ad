package com.rallara.mobile.shared.util.analytics

/** Sent when the history tab shows its static content. */
class HistoryViewedEvent : AnalyticsEvent {
    override val name: String = "History Viewed"
}
