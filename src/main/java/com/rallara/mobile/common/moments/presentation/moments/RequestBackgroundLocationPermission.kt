/*
 * Reads the background location status, then sends the view model a request event followed by a
 * status change that carries that status in UI form.
 */
package com.rallara.mobile.common.moments.presentation.moments

import Bj.RequestBackgroundLocationPermissionIntent
import Bj.PermissionStatusChanged
import com.rallara.mobile.common.permissions.model.PermissionType
import com.rallara.mobile.common.permissions.PermissionChecker
import o2.getPermissionStatus
import kotlinx.coroutines.CoroutineScope
import w6.toUiModel

internal suspend fun CoroutineScope.requestBackgroundLocationPermission(
    permissions: PermissionChecker,
    eventSink: MomentsViewModel
) {
    // The status is read before either event is sent, so it reflects the state from before the
    // request event.
    val status = permissions.getPermissionStatus(PermissionType.BACKGROUND_LOCATION)
    eventSink.onEvent(RequestBackgroundLocationPermissionIntent)
    eventSink.onEvent(PermissionStatusChanged(status.toUiModel()))
}
