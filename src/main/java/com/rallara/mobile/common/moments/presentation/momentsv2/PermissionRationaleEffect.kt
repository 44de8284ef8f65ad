/*
 * Shows the background location rationale only while that permission is not yet granted. It first
 * expands the bottom sheet and then sends a PermissionRationale with the given title and body to
 * the view model.
 */
package com.rallara.mobile.common.moments.presentation.momentsv2

import bottomsheet.BottomSheetState
import com.rallara.mobile.common.permissions.PermissionChecker
import com.rallara.mobile.common.permissions.model.PermissionType
import kotlinx.coroutines.CoroutineScope
import momentsmodel.PermissionRationale

suspend fun CoroutineScope.permissionRationaleEffect(
    permissionChecker: PermissionChecker,
    bottomSheetState: BottomSheetState,
    viewModel: MomentsV2ViewModel,
    title: String,
    body: String
) {
    val isPermissionGranted = permissionChecker.isGranted(PermissionType.BACKGROUND_LOCATION)

    // A granted permission ends the effect early, so the sheet is not touched and nothing is sent.
    if (isPermissionGranted)
        return

    bottomSheetState.expand()

    viewModel.send(PermissionRationale(title = title, body = body))
}
