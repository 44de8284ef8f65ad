/*
 * Requests the background location permission and waits for the outcome. It then tells the view
 * model that the sheet was dismissed, and reports the mapped status as a PermissionResult.
 */
package com.rallara.mobile.common.moments.presentation.momentsv2

import com.rallara.mobile.common.permissions.PermissionChecker
import com.rallara.mobile.common.permissions.model.PermissionType
import kotlinx.coroutines.CoroutineScope
import momentsmodel.Dismissed
import momentsmodel.PermissionResult
import permissionrequest.PermissionsUtil
import permissionstatus.PermissionStatusMapper

suspend fun CoroutineScope.permissionRequestEffect(
    permissionChecker: PermissionChecker,
    viewModel: MomentsV2ViewModel
) {
    // Request the background location permission
    val status = PermissionsUtil.requestPermission(
        permissionChecker,
        PermissionType.BACKGROUND_LOCATION
    )

    // Dismiss first, then report the mapped permission status
    viewModel.send(Dismissed)
    // The raw status from PermissionsUtil goes through PermissionStatusMapper before it is sent,
    // so the view model only receives the mapped type.
    viewModel.send(
        PermissionResult(PermissionStatusMapper.map(status))
    )
}
