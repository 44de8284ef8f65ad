package com.rallara.mobile.shared.util.analytics

/** Sends a screen's events, named after the screen state they come from. */
class ScreenAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) : AnalyticsTracker by analyticsTracker {
    fun trackBackClick(state: Any) = track(ScreenEvent("BackClicked", state))
}

private class ScreenEvent(action: String, state: Any) : AnalyticsEvent {
    override val name = action
    override val properties = mapOf("screen" to state::class.simpleName)
}
