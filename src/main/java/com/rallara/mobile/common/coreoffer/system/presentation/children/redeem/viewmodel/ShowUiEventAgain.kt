/*
 * Displays the event on the snackbar host and drops the returned SnackbarResult, suspending until
 * the snackbar closes.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals

private suspend fun showUiEventAgain(
    hostState: SnackbarHostState,
    event: SnackbarVisuals
) {
    hostState.showSnackbar(event)
}
