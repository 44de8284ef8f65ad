package com.rallara.mobile.plugin.patp.presentation.screens.pumpunlock

import androidx.compose.material3.SnackbarHostState
import snackbar.SnackbarMessage

/**
 * Shows a snackbar with the given message, then invokes [onComplete].
 */
private suspend fun showPumpUnlockSnackbarThenComplete(
    stateHolder: SnackbarHostState,
    event: SnackbarMessage,
    onComplete: () -> Unit,
) {
    // showSnackbar suspends until dismissal, so onComplete runs only after the snackbar is gone.
    stateHolder.showSnackbar(event)
    onComplete()
}
