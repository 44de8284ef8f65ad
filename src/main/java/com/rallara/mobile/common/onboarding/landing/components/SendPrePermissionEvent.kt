/*
 * Emits PrePermissionEnabled only when enabled is true; false sends nothing.
 */
package com.rallara.mobile.common.onboarding.landing.components

import landingactions.PrePermissionEnabled

internal suspend fun sendPrePermissionEvent(enabled: Boolean, onEvent: (Any) -> Unit) {
    if (enabled) {
        onEvent(PrePermissionEnabled)
    }
}
