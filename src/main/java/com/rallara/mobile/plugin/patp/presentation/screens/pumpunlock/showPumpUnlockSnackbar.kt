/*
 * Suspends the caller until the shown snackbar is dismissed or its action is taken, because
 * showSnackbar returns only then.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.pumpunlock

import androidx.compose.material3.SnackbarHostState
import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals

/**
 * Shows a snackbar with the given message.
 */
private suspend fun showPumpUnlockSnackbar(
    stateHolder: SnackbarHostState,
    event: AppSnackbarVisuals,
) {
    stateHolder.showSnackbar(event)
}
