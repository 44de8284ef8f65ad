/*
 * Requests notification permission and reports progress around it. A state update is sent before
 * the request. After the request come a resolved-state update and then two events, the answer
 * first and the prompt text second.
 */
package com.rallara.mobile.common.onboarding.landing.components

import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import landingactions.NotificationPermissionAnswered
import landingactions.NotificationPermissionResolved
import landingactions.NotificationPromptText
import landingactions.RequestingNotificationPermission

internal suspend fun handleNotificationPermission(
    onUpdate: (Any) -> Unit,
    permissions: PermissionManager,
    onEvent: (Any) -> Unit,
    titleText: String?,
    bodyText: String?
) {
    onUpdate(RequestingNotificationPermission)
    val status = permissions.requestPermission(PermissionType.NOTIFICATION)
    // Any status other than GRANTED counts as disabled.
    val enabled = status == PermissionStatus.GRANTED
    onUpdate(NotificationPermissionResolved(enabled))
    onEvent(NotificationPermissionAnswered(enabled))
    // Title and body are forwarded unchanged, even when null, whether or not permission was
    // granted.
    onEvent(NotificationPromptText(titleText, bodyText))
}
