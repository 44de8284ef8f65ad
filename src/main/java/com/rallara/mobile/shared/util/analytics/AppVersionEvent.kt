package com.rallara.mobile.shared.util.analytics

/** Sent at each start of the rewrite: the installed version and this run's session. */
class AppVersionEvent(appVersion: String, sessionId: String) : AnalyticsEvent {
    override val name: String = "App Version"
    override val properties: Map<String, Any?> = mapOf("app_version" to appVersion, "session_id" to sessionId)
}
