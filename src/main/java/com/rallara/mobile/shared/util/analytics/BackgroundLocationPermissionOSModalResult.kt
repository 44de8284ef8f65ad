/*
 * One analytics event reports the answer to the permission prompt, and its result property carries
 * the value string of the chosen enum entry.
 */
package com.rallara.mobile.shared.util.analytics

/** The answer to the system's permission prompt. */
class BackgroundLocationPermissionOSModalResult(result: BackgroundLocationPermissionOSModalResultResult) : AnalyticsEvent {
    override val name: String = "Background Location Permission OS Modal Result"
    override val properties: Map<String, Any?> = mapOf("result" to result.value)
}

/**
 * Only the values are sent, never the entry names, so DeniedAlways goes out as denied_always.
 */
enum class BackgroundLocationPermissionOSModalResultResult(val value: String) {
    Granted("granted"),
    Denied("denied"),
    DeniedAlways("denied_always"),
    NotDetermined("not_determined"),
}
