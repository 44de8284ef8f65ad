package com.rallara.mobile.common.util.deeplink

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Defaults to null, so screens read outside a provider see no pending deep link.
 */
val LocalAppDeepLink = staticCompositionLocalOf<AppDeepLink?> { null }

/**
 * A deep link the app was opened with, as the screens read it: the host-relative [path] segments
 * and the query [parameters].
 */
data class AppDeepLink(
    val path: List<String>,
    val parameters: Map<String, String> = emptyMap(),
)
