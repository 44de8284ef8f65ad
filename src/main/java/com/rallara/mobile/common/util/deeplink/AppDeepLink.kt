package com.rallara.mobile.common.util.deeplink

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Defaults to null, so screens read outside a provider see no pending deep link.
 */
val LocalAppDeepLink = staticCompositionLocalOf<UIDeeplink?> { null }
