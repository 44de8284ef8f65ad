/*
 * Opens the detail sheet with the two texts only when background location permission is missing.
 */
package com.rallara.mobile.common.moments.presentation.moments

import Bj.ShowDetailEvent
import com.rallara.mobile.common.permissions.PermissionChecker
import com.rallara.mobile.common.permissions.model.PermissionType
import kotlinx.coroutines.CoroutineScope
import yg.BottomSheetState

internal suspend fun CoroutineScope.requestBackgroundPermissionAndShowDetail(
    permissions: PermissionChecker,
    bottomSheet: BottomSheetState,
    viewModel: MomentsViewModel,
    primaryText: String,
    secondaryText: String
) {
    val isGranted = permissions.hasPermission(PermissionType.BACKGROUND_LOCATION)
    // When permission is already granted nothing else runs: the sheet is left alone and no event
    // is sent.
    if (isGranted) return
    // The sheet's show call comes first, and ShowDetailEvent is sent only after it returns.
    bottomSheet.show()
    viewModel.onEvent(
        ShowDetailEvent(
            primaryText,
            secondaryText
        )
    )
}
