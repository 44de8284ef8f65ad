/*
 * Shows a snackbar, waits for the user's response, and runs the callback only when the snackbar's
 * action was tapped. A dismissal does nothing.
 */
package com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals

internal suspend fun ShowSnackbarAndAction(
    snackbarHostState: SnackbarHostState,
    message: SnackbarVisuals,
    onAction: () -> Unit
) {
    // showSnackbar suspends the caller until the snackbar leaves the screen, then returns how it
    // ended.
    when (snackbarHostState.showSnackbar(message)) {
        SnackbarResult.Dismissed -> Unit
        SnackbarResult.ActionPerformed -> onAction()
    }
}
