package com.rallara.mobile.plugin.patp.presentation.screens.pumpunlock

import androidx.compose.material3.SnackbarHostState
import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals

/**
 * Shows a snackbar with the given message, then invokes [onComplete].
 */
internal suspend fun showPumpUnlockSnackbarThenComplete(
    stateHolder: SnackbarHostState,
    event: AppSnackbarVisuals,
    onComplete: () -> Unit,
) {
    // showSnackbar suspends until dismissal, so onComplete runs only after the snackbar is gone.
    stateHolder.showSnackbar(event)
    onComplete()
}
