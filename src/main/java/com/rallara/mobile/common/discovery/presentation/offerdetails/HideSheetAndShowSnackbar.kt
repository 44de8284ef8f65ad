/*
 * Hides the bottom sheet, then shows a short snackbar with the given message and the snackbar
 * icon.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals
import com.rallara.mobile.common.design.resources.IconResources

private suspend fun hideSheetAndShowSnackbar(
    bottomSheetState: UpsideBottomSheetState,
    snackbarHostState: SnackbarHostState,
    message: String
) {
    // Awaited before the snackbar call starts.
    bottomSheetState.hide()
    // Suspends until the snackbar is dismissed, so the caller resumes only after that.
    snackbarHostState.showSnackbar(
        AppSnackbarVisuals(
            message = message,
            icon = IconResources.snackbarIcon,
            duration = SnackbarDuration.Short,
        )
    )
}
