package com.rallara.mobile.shared.util.analytics

/** Reports each snackbar the user is shown. */
class SnackbarAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) {
    fun trackShown(message: String) = analyticsTracker.track(object : AnalyticsEvent {
        override val name = "SnackbarShown"
        override val properties = mapOf("message" to message)
    })
}
