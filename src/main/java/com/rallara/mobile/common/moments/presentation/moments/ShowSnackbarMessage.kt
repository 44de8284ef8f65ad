/*
 * Shows a snackbar built from an AppSnackbarVisuals instead of a bare string, so the icon travels
 * with the text.
 */
package com.rallara.mobile.common.moments.presentation.moments

import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals
import com.rallara.mobile.common.design.resources.IconResources
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the shown snackbar is dismissed, because SnackbarHostState.showSnackbar waits for
 * that before returning.
 */
internal suspend fun CoroutineScope.showSnackbarMessage(
    snackbarHostState: SnackbarHostState,
    message: String
) {
    // The message always carries the shared snackbar icon.
    snackbarHostState.showSnackbar(
        AppSnackbarVisuals(
            message = message,
            icon = IconResources.snackbarIcon
        )
    )
}
